/*
 * Shows feed entries as swipeable pages, one DetailFragment per entry, with an underline indicator
 * bound to the pager. The entry and the full list arrive as serializable extras 'obj' and 'objs',
 * and the pager opens at the entry's index. Menu actions act on the entry at the pager's current
 * position: open its link in a web view, share it, or save it as favourite. Opening an entry from
 * a fragment stamps its feed's viewed time, saves it, and returns the entry with its feed short
 * code as the result.
 */
package com.ixvario;

import android.app.ActionBar;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.Toast;

import com.ixvario.gui.DetailFragment;
import com.ixvario.gui.DetailListener;
import com.ixvario.lib.FeedEntry;
import com.ixvario.lib.FeedItem;
import com.ixvario.util.ResponseHelper;
import com.ixvario.view.UnderlinePageIndicator;

import navigation.util.helper.UpNavigation;

import java.util.ArrayList;
import java.util.List;

public class DetailActivity extends AppResources implements ActionBar.OnNavigationListener, DetailListener {
	
	/**
	 * Compared in onActivityResult; for request code 1, any result other than RESULT_OK shows a
	 * playback error toast.
	 */
	private int requestCode = 1;
	private ViewPager pager;
	private UnderlinePageIndicator indicator;
	private PagerAdapter pagerAdapter;
	private FeedEntry item;
	/**
	 * Raw list of FeedEntry; its order sets the fragment order and the position the menu actions
	 * read from.
	 */
	private ArrayList items;
	
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_detail);
        
        Intent i = getIntent();
        // Both extras are required, because setCurrentItem and createFragments dereference item
        // and items directly.
        item = (FeedEntry) i.getSerializableExtra("obj");
        items = (ArrayList) i.getSerializableExtra("objs");

        getActionBar().setDisplayHomeAsUpEnabled(true);
        
        pager = (ViewPager) findViewById(R.id.pager);
        pagerAdapter = new DetailPagerAdapter(this, getSupportFragmentManager(), createFragments());
        pager.setAdapter(pagerAdapter);
        // getIndex() is used as the entry's position in items, so index 3 opens the fourth page.
        pager.setCurrentItem(item.getIndex());

        // Bind the indicator to the pager
        indicator = (UnderlinePageIndicator) findViewById(R.id.indicator);
        indicator.setViewPager(pager);
    }
    
    @Override 
    public boolean onCreateOptionsMenu(Menu menu) { 
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.activity_detail, menu); 
        
        // Hides favourite when the entry first opened is already saved; the check uses that entry,
        // not the page shown later.
        if(item != null) {
            if(item.getSaved())
                menu.findItem(R.id.menu_favourite).setVisible(false);
        }
        return super.onCreateOptionsMenu(menu);
    } 
    
	@Override
	public boolean onNavigationItemSelected(int position, long id) {
		return true;
	}
	
	/**
	 * Builds one fragment per entry, in list order. The menu actions index items with the value
	 * from pager.getCurrentItem(), so this order must match items.
	 */
	private List createFragments() {
        List fList = new ArrayList();

        for (int i = 0; i < items.size(); i++) {
        	fList.add(DetailFragment.newInstance((FeedEntry) items.get(i)));
        }
        return fList;
    }
	
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
	    // The MenuItem parameter hides the field item here, so the menu cases read the entry from
	    // items instead.
	    switch (item.getItemId()) {
	    case android.R.id.home:
	    	if(!UpNavigation.handleUp(this)) {
	    		trackEvent("back_to_home", "");
	    		Intent intent = new Intent();
	    		intent.setData(Uri.parse(""));
	    		setResult(RESULT_OK, intent);

	    		finish();
	    		overridePendingTransition(R.anim.slide_farleft_to_right, R.anim.slide_left_to_right);
	    	}
	        return true;
	    case R.id.menu_webview:
            // Web view, share and favourite all act on the entry picked by pager.getCurrentItem().
            openWebView(((FeedEntry) items.get(pager.getCurrentItem())).getLink());
	        return true;
	    case R.id.menu_share:
	    	// Shares the entry's share link with a suffix of 'via' followed by the app name.
	    	shareVideo(((FeedEntry) items.get(pager.getCurrentItem())).getLinkShare(), "via " + getResources().getString(R.string.app_name));
	        return true;
	    case R.id.menu_favourite:
	    	saveFeedItem((FeedEntry) items.get(pager.getCurrentItem()), "favourite");
	    	return true;
	    default:
	        return super.onOptionsItemSelected(item);
	    }
	}
	
	@Override
	public final void onItemOpened(FeedEntry fItem) {
        // This local item is the entry's feed, not the field; a null feed skips the viewed stamp,
        // but the entry is still returned.
        FeedItem item = fItem.getFeed();
        
        if(item != null) {
            item.setDateViewed(ResponseHelper.currentTimestamp());
            item.saveFeed(this);
        }
        
        Intent intent = new Intent();
        // The short code goes in the data URI and the entry goes under 'obj', so the caller
        // receives both.
        intent.setData(Uri.parse(fItem.getFeedShortCode()));
        intent.putExtra("obj", fItem);
        setResult(RESULT_OK, intent);

        finish();
    	overridePendingTransition(R.anim.slide_farleft_to_right, R.anim.slide_left_to_right);
	}

	@Override
	public final void onItemAction(FeedEntry fItem, String action) {
		saveFeedItem(fItem, action);
	}

	@Override
	public final void onUrlAction(String url, String text) {
		shareVideo(url, text);
	}

	@Override
	public final void onTagSelected(String link) {
		openWebView(link);
	}

    @Override 
    public void onActivityResult(int requestCode, int resultCode, Intent data) { 
        super.onActivityResult(requestCode, resultCode, data); 
        // Only request code 1 is checked; a cancelled or failed run of that request shows the
        // toast, and other requests are ignored.
        if(requestCode == this.requestCode && resultCode != RESULT_OK) {
            Toast.makeText(this, "Error occured playing YouTube Video", Toast.LENGTH_LONG).show();
        }
    }
    
}
