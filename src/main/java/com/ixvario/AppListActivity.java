/*
 * Hosts AppListFragment in a fragment container and handles the Up button. UpNavigation.handleUp
 * gets the first chance. Only when it returns false does the activity finish with an empty OK
 * result, slide out, and record a back_to_home event.
 */
package com.ixvario;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.MenuItem;

import com.ixvario.gui.AppListFragment;

import navigation.util.helper.UpNavigation;

public class AppListActivity extends AppResources {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_applist);
        getActionBar().setDisplayHomeAsUpEnabled(true);
        
        if (findViewById(R.id.fragment_container) != null) {

            // A restored state already holds the fragment, so adding another would stack a
            // duplicate in the container.
            if (savedInstanceState != null) {
                return;
            }

            AppListFragment appListFrag = new AppListFragment();
            
            getFragmentManager()
            	.beginTransaction()
            	.add(R.id.fragment_container, appListFrag, "appListFragTag")
            	.commit();
        }
    }
    
    @Override
	public boolean onOptionsItemSelected(MenuItem item) {
	    switch (item.getItemId()) {
	    case android.R.id.home:
	    	if(!UpNavigation.handleUp(this)) {
	    		Intent intent = new Intent();
	    		intent.setData(Uri.parse(""));
	    		setResult(RESULT_OK, intent);

	    		finish();
	    		overridePendingTransition(R.anim.slide_farleft_to_right, R.anim.slide_left_to_right);
	    		// Still runs after finish(), because finish only schedules the activity's end.
	    		trackEvent("back_to_home", "");
	    	}
	        return true;
	    default:
	        return super.onOptionsItemSelected(item);
	    }
	}
}
