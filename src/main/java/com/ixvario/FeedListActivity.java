/*
 * Shows feeds as tabs: one FeedListFragment per filter from AppSettings.getTravelFilters, paged by
 * a ViewPager with a tab indicator. Choosing a feed stamps its viewed time, saves it, and
 * finishes. The result carries the feed's short code as the data URI and the feed under 'feed'.
 * The Up button first defers to UpNavigation.handleUp and otherwise closes with an empty OK result
 * and logs back_to_home.
 */
package com.ixvario;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.MenuItem;

import com.ixvario.gui.FeedListFragment;
import com.ixvario.gui.FeedListener;
import com.ixvario.lib.AppSettings;
import com.ixvario.lib.FeedItem;
import com.ixvario.lib.FilterItem;
import com.ixvario.util.ResponseHelper;
import com.ixvario.view.TabPageIndicator;

import navigation.util.helper.UpNavigation;

import java.util.ArrayList;
import java.util.List;

public class FeedListActivity extends AppResources implements FeedListener {

    private ViewPager pager;
    private FragmentPagerAdapter pagerAdapter;
    private TabPageIndicator indicator;
	
    @Override
    protected void onCreate(Bundle savedInstanceState) {        
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_feedlist);
        
        getActionBar().setDisplayHomeAsUpEnabled(true);
        
        pager = (ViewPager) findViewById(R.id.pager);
        pagerAdapter = new FeedPagerAdapter(this, getSupportFragmentManager(), createFeedFragments());
        
        pager.setAdapter(pagerAdapter);
        
        // Bind the tab indicator to the pager
        indicator = (TabPageIndicator) findViewById(R.id.indicator);
        indicator.setViewPager(pager);
    }
    
	/**
	 * Reads only AppSettings, so it needs no instance. Tab order follows the filter list, and an
	 * empty list leaves the pager with no pages.
	 */
	private static List createFeedFragments() {
        List fList = new ArrayList();

        ArrayList items = AppSettings.getTravelFilters();
        
        for (int i = 0; i < items.size(); i++) {
        	FilterItem f = (FilterItem) items.get(i);
        	
            // Each fragment is built from its filter's key, category and label, in that argument
            // order.
            final FeedListFragment fListFrag = FeedListFragment.newInstance(f.getKey(), f.getCategory(), f.getLabel());
            fList.add(fListFrag);
        }

        return fList;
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
	    		trackEvent("back_to_home", "");
	    	}
	        return true;
	    default:
	        return super.onOptionsItemSelected(item);
	    }
	}

	@Override
	public void onFeedItemSelected(FeedItem feed) {
		// Stamped and saved before finishing, so the viewed time is stored whatever the caller
		// does with the result.
		feed.setDateViewed(ResponseHelper.currentTimestamp());
        feed.saveFeed(this);
		
		Intent intent = new Intent();
		intent.setData(Uri.parse(feed.getShortcode()));
		intent.putExtra("feed", feed);
		setResult(RESULT_OK, intent);

		finish();
		// Forward slide animations, unlike the backward ones used on the Up path.
		overridePendingTransition(R.anim.slide_right_to_left, R.anim.slide_right_to_farleft);
	}
}
