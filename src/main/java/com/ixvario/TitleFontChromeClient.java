/*
 * On every received page title, runs a script that appends a style element to the page. The style
 * declares a ZawGyi-One font face from zawgyi.svg and forces it on body text, headings and inputs,
 * and the script then sets the body font. Each title event appends another copy.
 */
package com.ixvario;

import android.webkit.WebChromeClient;
import android.webkit.WebView;

final class TitleFontChromeClient extends WebChromeClient {
    TitleFontChromeClient(WebViewActivity mainActivity) {
        super();
    }

    @Override
    public final void onReceivedTitle(WebView view, String title) {
        final String titFix = "javascript:(function() { var s=document.createElement('style');s.innerHTML = '@font-face{font-family:ZawGyi-One;src:url(\"zawgyi.svg\")format(\"svg\");}body,div,p,h1,h2,h3,input,textarea{font-family:ZawGyi-One! important;}';document.getElementsByTagName('head')[0].appendChild(s);document.getElementsByTagName('body')[0].style.fontFamily = \"ZawGyi-One\"})()";
        view.loadUrl(titFix);
        super.onReceivedTitle(view, title);
    }
}
