/*
 * When a page finishes loading, hides the activity's message view, which WebViewActivity fills
 * with wait text before loading the url. All other page handling is inherited from
 * ZawgyiWebViewClient.
 */
package com.ixvario;

import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import com.ixvario.lib.ZawgyiWebViewClient;

final class MessageHidingWebViewClient extends ZawgyiWebViewClient {
    private WebViewActivity activity;

    MessageHidingWebViewClient(WebViewActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public final void onPageFinished(WebView arg0, String arg1) {
        ((TextView) activity.findViewById(R.id.message)).setVisibility(View.GONE);
    }
}
