/*
 * WebView client that answers any request whose URL contains "zawgyi.svg" with a bundled asset
 * served as SVG, and keeps every navigation inside the same WebView.
 */
package com.ixvario.lib;

import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import java.io.IOException;
import java.io.InputStream;

public class ZawgyiWebViewClient extends WebViewClient {
    private static InputStream openAssetStream(WebView webView, String path) {
        try {
            return webView.getContext().getAssets().open(path);
        } catch (IOException ignored) {
        }
        // Null when the asset cannot be opened; the response is then built with no data stream.
        return null;
    }

    @Override
    public WebResourceResponse shouldInterceptRequest(WebView view, String url) {
        return url.contains("zawgyi.svg") ?
                new WebResourceResponse("image/svg+xml", "UTF-8", ZawgyiWebViewClient.openAssetStream(view, "fonts/zawgyi.dat")) : null;
    }

    @Override
    public boolean shouldOverrideUrlLoading(final WebView view, final String url) {
        // Returning true after loadUrl tells the WebView this client handled the navigation, so
        // links load in this view instead of another app.
        view.loadUrl(url);
        return true;
    }
}
