/*
 * Hosts HelpFragment in the about screen's layout. On Up it closes with an empty OK result and a
 * slide-out animation. Unlike the about screen, it extends AppInfoProvider and handles no fragment
 * callbacks.
 */
package com.ixvario;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.MenuItem;

import com.ixvario.gui.HelpFragment;

public class HelpActivity extends AppInfoProvider {

	@Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Reuses activity_aboutus, so the help fragment appears only if that layout contains
        // fragment_container.
        setContentView(R.layout.activity_aboutus);
        getActionBar().setDisplayHomeAsUpEnabled(true);
        
        if (findViewById(R.id.fragment_container) != null) {

            // A restored instance already has the fragment attached, so nothing is added again.
            if (savedInstanceState != null) {
                return;
            }

            HelpFragment aboutusFrag = new HelpFragment();
            
            getFragmentManager()
            	.beginTransaction()
            	.add(R.id.fragment_container, aboutusFrag, "helpFragTag")
            	.commit();
        }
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
