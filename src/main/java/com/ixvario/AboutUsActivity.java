/*
 * Shows the about screen by hosting one AboutUsFragment and turning its callbacks into actions.
 * Those actions are sharing, opening a link, composing a contact email, and opening a fixed store
 * page. The Up button closes the screen with an OK result and a slide-out animation.
 */
package com.ixvario;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.MenuItem;

import com.ixvario.gui.AboutUsFragment;
import com.ixvario.gui.AppListCallbacks;

public class AboutUsActivity extends AppResources implements AppListCallbacks {

	@Override
	public final void onDownloadRequested(String url, String text) {
		super.shareVideo(url, text);
	}

	@Override
	public final void onRetry() {
		// ACTION_SENDTO with a mailto URI limits the chooser to email apps; the address and
		// subject come from string resources.
		Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.fromParts("mailto", getString(R.string.contact_email), null));
		intent.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.contact_email_subject));
		startActivity(Intent.createChooser(intent, "Send email..."));
	}

	@Override
	public final void onLinkClicked(String url) {
		super.openUrl(url);
	}

	@Override
	public final void onRefresh() {
		super.openUrl("https://play.google.com/store/apps/developer?id=ExampleStudio");
	}

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_aboutus);
        getActionBar().setDisplayHomeAsUpEnabled(true);
        
        // Returning on a saved state stops a second fragment from being added, because the
        // fragment manager restores the existing one.
        if (findViewById(R.id.fragment_container) != null) {

            if (savedInstanceState != null) {
                return;
            }

            AboutUsFragment aboutusFrag = new AboutUsFragment();
            
            getFragmentManager()
            	.beginTransaction()
            	.add(R.id.fragment_container, aboutusFrag, "aboutUsFragTag")
            	.commit();
        }
    }
    
    @Override
	public boolean onOptionsItemSelected(MenuItem item) {
	    switch (item.getItemId()) {
	    case android.R.id.home:
    		Intent intent = new Intent();
    		// The result carries an empty data URI, unlike the detail and feed screens, which
    		// return a short code.
    		intent.setData(Uri.parse(""));
    		setResult(RESULT_OK, intent);

    		finish();
    		// Placed right after finish() so the exit uses these slide animations instead of the
    		// default transition.
    		overridePendingTransition(R.anim.slide_farleft_to_right, R.anim.slide_left_to_right);
	        return true;
	    default:
	        return super.onOptionsItemSelected(item);
	    }
	}
}
