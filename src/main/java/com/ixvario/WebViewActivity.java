/*
 * Shows the url from the launching intent's "url" extra in a WebView with zoom, JavaScript and
 * plugins enabled. A wait message in the Zawgyi font from assets stays visible until
 * MessageHidingWebViewClient hides it when the page finishes. TitleFontChromeClient injects the
 * same font into the page on each title. The menu opens the url externally, shares it, or returns
 * up with a result.
 */
package com.ixvario;

import android.content.Intent;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.TextView;

public class WebViewActivity extends AppResources {
    private String url;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_webview);
        url = getIntent().getStringExtra("url");
        WebView webView = (WebView) findViewById(R.id.webview);
        webView.setWebViewClient(new MessageHidingWebViewClient(this));

        WebSettings webSettings = webView.getSettings();
        webSettings.setBuiltInZoomControls(true);
        webSettings.setJavaScriptEnabled(true);
        webSettings.setPluginState(WebSettings.PluginState.ON);

        String wait_text = getStringRes(R.string.wait);;
        Typeface SUPERFLY_TRIAL = Typeface.createFromAsset(getAssets(),"fonts/ZAWGYIONE.TTF");

        TextView msg = (TextView) findViewById(R.id.message);
        msg.setTypeface(SUPERFLY_TRIAL);
        msg.setBackgroundResource(R.color.std_info);
        msg.setTextColor(0xFFFFFFFF);
        msg.setText(wait_text);

        //Title fix for zawgyi
        webView.setWebChromeClient(new TitleFontChromeClient(this));
        // Both clients are set before loadUrl, so the first page's finish and title events reach
        // them.
        webView.loadUrl(url);
        //Enable back button
        getActionBar().setDisplayHomeAsUpEnabled(true);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.activity_webview, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean result = true;
        Intent intent;
        switch(item.getItemId()) {
            case R.id.menu_browser:
                openUrl(url);
                break;

            case R.id.menu_share:
                // Shares the page url as text with a fixed subject, logging a share_video event
                // through AppResources.
                shareVideo(url, "via InLe Reader");
                break;

            case android.R.id.home:
                intent = new Intent();
                intent.setData(Uri.parse(""));
                // RESULT_OK is set with a data intent before finish so the calling activity's
                // onActivityResult receives it; the reverse slide animation then plays.
                setResult(android.app.Activity.RESULT_OK, intent);
                finish();
                overridePendingTransition(R.anim.slide_farleft_to_right,R.anim.slide_left_to_right);
                break;

            default:
                // Unhandled items fall through to the base implementation, and its return value is
                // passed back.
                result = super.onOptionsItemSelected(item);
        }
        return result;
    }
}
