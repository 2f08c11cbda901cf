/*
 * Hosts FeatureFragment and acts on its callbacks. Invite goes to the base class's Facebook
 * invite. Install opens the app list screen and finishes this one. Back closes with an empty OK
 * result. A fresh start also writes '0' under AppSettings.FEATURE_KEY.
 */
package com.ixvario;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.MenuItem;

import com.ixvario.gui.FeatureFragment;
import com.ixvario.gui.FeatureListener;
import com.ixvario.lib.AppSettings;

public class FeatureActivity extends AppResources implements FeatureListener {

    @Override
    protected void onCreate(Bundle savedInstanceState) {        
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_feature);
        getActionBar().setDisplayHomeAsUpEnabled(true);
        
        if (findViewById(R.id.fragment_container) != null) {

            // Returning here also skips the preference write below, so FEATURE_KEY is set only on
            // a fresh start or when the layout lacks fragment_container.
            if (savedInstanceState != null) {
                return;
            }

            FeatureFragment featureFrag = new FeatureFragment();
            
            getFragmentManager()
            	.beginTransaction()
            	.add(R.id.fragment_container, featureFrag, "featureFragTag")
            	.commit();
        }
        
        savePreference(AppSettings.FEATURE_KEY, "0");
    }

	@Override
	public final void onInvite() {
		super.inviteFacebookFriends();
	}

	@Override
	public final void onInstall() {
		// Uses an implicit intent whose action is the package name plus '.AppListActivity', so the
		// target must declare that action in a filter. This screen then finishes, so Back does not
		// return to it.
		startActivity(new Intent(getStringRes(R.string.package_name) + ".AppListActivity"));
		finish();
		// Forward slide animations, unlike the backward ones used by onBack and Up.
		overridePendingTransition(R.anim.slide_right_to_left, R.anim.slide_right_to_farleft);
	}
	
	@Override
	public final void onBack() {
		Intent intent = new Intent();
		intent.setData(Uri.parse(""));
		setResult(RESULT_OK, intent);

		finish();
		overridePendingTransition(R.anim.slide_farleft_to_right, R.anim.slide_left_to_right);
	}
	
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
	    switch (item.getItemId()) {
	    case android.R.id.home:
	    	Intent intent = new Intent();
    		intent.setData(Uri.parse(""));
    		setResult(RESULT_OK, intent);

    		finish();
    		overridePendingTransition(R.anim.slide_farleft_to_right, R.anim.slide_left_to_right);
	        return true;
	    default:
	        return super.onOptionsItemSelected(item);
	    }
	}
}
