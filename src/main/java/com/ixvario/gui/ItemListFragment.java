/*
 * Shows the article list for the current selection. loadItemList saves the selection to
 * preferences, then reads favourites or watch-later items from local storage, or shows any Volley
 * cache entry for the API URL and requests fresh JSON when needed. Every path ends in
 * displayItems, which interleaves cached native ads at configured positions, builds a FeedAdapter
 * wrapped in a fade-in animation adapter and attaches it to the list. setSecondaryItems supplies
 * the ads, and restoreSelection reloads the last saved selection.
 */
package com.ixvario.gui;

import android.app.Activity;
import android.app.Fragment;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.ProgressBar;

import com.android.volley.Cache;
import com.android.volley.Request;
import com.android.volley.toolbox.JsonArrayRequest;
import com.facebook.ads.NativeAd;
import com.ixvario.MainActivity;
import com.ixvario.MyApplication;
import com.ixvario.R;
import com.ixvario.lib.AppSettings;
import com.ixvario.lib.FeedEntry;
import com.ixvario.lib.FeedHelper;
import com.ixvario.lib.FeedItemLoader;
import com.ixvario.util.FragmentHolder;
import com.ixvario.util.ResponseHelper;
import com.nhaarman.listviewanimations.appearance.AnimationAdapter;
import com.nhaarman.listviewanimations.appearance.simple.AlphaInAnimationAdapter;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;

import org.json.JSONArray;

/**
 * The host must be a MainActivity that implements ArticleSelectListener. onAttach throws otherwise, and
 * many calls cast getActivity().
 */
public class ItemListFragment extends Fragment {

	// WIDGET
	
	ProgressBar progressBar;
	
	// PROPERTIES

	ArrayList displayedItems;
	/**
	 * Native ads from setSecondaryItems; starts empty, so lists show without ads until some
	 * arrive.
	 */
	private ArrayList cachedItems = new ArrayList();
	ArticleSelectListener listener;
	private FeedAdapter adapter;
	private FragmentHolder wrapper;
	
	// HELPER
	
	private void handleError(final String type, final String message, final boolean isInfo) {
		// Only the error type opens a dialog; any type shows the refresh menu item when the menu
		// exists and puts the message in the action bar title.
		if(type == AppSettings.errorKey) {
			ResponseHelper.showMessage(getActivity(), AppSettings.errorKey, "",	message);
		}
		if(((MainActivity)getActivity()).menu != null) {
			((MainActivity)getActivity()).menu.findItem(R.id.menu_refresh).setVisible(true);
		}
		((MainActivity) getActivity()).setActionBarTitle(message);
	}

	private void loadCachedList(final String str) {
        try {
            // Saved items are read under the given key with 20 passed as a string; any failure is
            // printed and the list is left as it was.
            displayItems(new FeedItemLoader().loadSavedItems(getActivity().getApplicationContext(), str, String.valueOf(20)));
        } catch (Exception ex) {
            ex.printStackTrace();
        } 
    }
	
	private void displayItems(ArrayList items) {
        // With no cached ads the items are shown as given, without renumbering.
        if(cachedItems.size() > 0) {
        	if(wrapper instanceof FragmentHolder) {
        		FragmentHolder c = wrapper;
        	} else {
        		wrapper = new FragmentHolder(this);
        	}
        	ArrayList newNativeAds = cachedItems;
        	ArrayList feedCombined = new ArrayList();
			
			FeedItemLoader itemLoader = new FeedItemLoader();
			int ctr2 = 0;
			int ctr3 = 0;
			// interleave native ads at the configured list positions
			for(int ctr = 0; ctr < items.size(); ++ctr) {
				FeedEntry feed = (FeedEntry) items.get(ctr);
				// ctr3 is the next slot in the combined list and ctr2 the next unused ad, and each
				// feed item allows at most one ad before it. With positions {2}, items A, B, C and
				// one ad: A goes to 0, B to 1, the ad to 2 and C to 3. With positions {2, 3}, slot
				// 3 still gets C, since the check runs once per item.
				if(ResponseHelper.contains(AppSettings.nativeAdPositions, ctr3) && ctr2 < newNativeAds.size()) {
					// Positions past the last cached ad stay without one. A null ad uses up a slot
					// without inserting anything.
					NativeAd ad = (NativeAd) newNativeAds.get(ctr2);
					++ctr2;
					if(ad != null) {
						feedCombined.add(ctr3, itemLoader.fromNativeAd(ad).setIndex(ctr3).setNativeAd(ad));
						++ctr3;
					}
				}
				// Each feed item takes its slot as its index, so indexes count the ads too.
				feedCombined.add(ctr3, feed.setIndex(ctr3));
				++ctr3;
			}
			items = feedCombined;
        }
        
        DisplayMetrics metrics = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(metrics);
        
        FeedHelper feedHelper = new FeedHelper();
        feedHelper.attachCachedFeeds(getActivity(), items);
        displayedItems = items;
        
        ListView listView = (ListView) getActivity().findViewById(R.id.itemlist);
        adapter = new FeedAdapter(getActivity(), R.layout.list_item, items, 
        		((MainActivity) getActivity()).getSavedFont(), metrics);
														
        // The animation adapter is given the list view before it is installed, since it animates
        // that view's rows.
        AnimationAdapter wrapperAdapter = new AlphaInAnimationAdapter(adapter);
		wrapperAdapter.setAbsListView(listView);
		
		listView.setAdapter(wrapperAdapter);
        listView.setSelection(0);
        listView.setClickable(true);
        listView.setOnItemClickListener(new ItemListItemClickListener(this));
	}
	
	public final void displayJson(final String json) {
		// An empty string is ignored, and a parse or display error is printed, leaving the current
		// list in place.
		if(!json.equals("")) {
			try {
				JSONArray jsonArray = new JSONArray(json);
	        	FeedItemLoader itemLoader = new FeedItemLoader();
	        	displayItems(itemLoader.parseFeedItems(jsonArray));
			} catch (Exception ex) {
				ex.printStackTrace();
			}	
		}
	}
    
	// LOAD LIST
	
	public final void loadItemList(final String type, final String value, final String title) {
		
		((MainActivity)getActivity()).savePreference("current_type", type);
		((MainActivity)getActivity()).savePreference("current_value", value);
		((MainActivity)getActivity()).savePreference("current_title", title);
		
		// The preferences saved above are what restoreSelection reads back.
		String requestUrl = "";
		String cacheString = type + value;
		getActivity();
		
		((MainActivity)getActivity()).prepareListLoad();
		
		((MainActivity)getActivity()).resetListView();
		
		requestUrl = FeedEntry.buildApiUrl(type, value);
		
		// fav and watch_later come from saved items under the keys favourite and watch_later,
		// titled by their string resource, with no network request.
		if(type.equals("fav")) {
			loadCachedList("favourite");
			handleError(AppSettings.infoKey, getResources().getString(R.string.favourites), true);
		}
		else if(type.equals("watch_later")) {
			loadCachedList("watch_later");
			handleError(AppSettings.infoKey, getResources().getString(R.string.watch_later), true);
		}
		else {
			// Reads the raw cached response stored under the GET method constant, a colon and the
			// request URL.
			Cache.Entry entry = MyApplication.getInstance().getRequestQueue().getCache().get(Request.Method.GET + ":" + requestUrl);
			
			if (entry != null) {
				try {
					// Cached bytes are decoded as UTF-8 and shown at once with the progress bar
					// hidden, before any refresh below.
					String cacheData = new String(entry.data, "UTF-8");
					if (cacheData.toString() != "") {
						displayJson(cacheData.toString());
			            progressBar.setVisibility(View.INVISIBLE);
			        }
		        } catch (UnsupportedEncodingException e1) {
		            e1.printStackTrace();
		        }
			}
			
			// A request goes out when there is no cached entry or when it needs a refresh.
			// Otherwise the cached list alone is shown.
			if(entry == null || entry.refreshNeeded()) {
	            // progressBar is set in onCreateView, which runs before onActivityCreated, the
	            // first caller of this method.
	            progressBar.setVisibility(View.VISIBLE);
			    try {
			        JsonArrayRequest jsArrRequest = new JsonArrayRequest(Request.Method.GET, 
			    		requestUrl,
			            new FeedLoadCallback(this),
			            new ItemListErrorListener(this));
			        // Results arrive through FeedLoadCallback and failures through
			        // ItemListErrorListener; the item_list tag groups the request in the queue.
			        MyApplication.getInstance().addToRequestQueue(jsArrRequest, "item_list");
			    } catch (Exception e) {
			        progressBar.setVisibility(View.INVISIBLE);
		            e.printStackTrace();
			    }
	        }
		}
	}
	
	public final void setSecondaryItems(ArrayList nativeAds) {
		// An empty list is ignored, so earlier ads stay in use; new ads reach the adapter at once
		// but are interleaved only on the next displayItems call.
		if(nativeAds.size() > 0) {
			cachedItems = nativeAds;
			if(adapter != null) {
				adapter.setAds(nativeAds);
			}
		}
	}
	
	public final void restoreSelection(final boolean forcePopulate) {
        // Missing preferences fall back to the category type with the default sort key and label.
        loadItemList(
        	ResponseHelper.getPreference((MainActivity) getActivity(), "current_type", "category"),
        	ResponseHelper.getPreference((MainActivity) getActivity(), "current_value", AppSettings.defaultSortKey),
        	ResponseHelper.getPreference((MainActivity) getActivity(), "current_title", AppSettings.defaultSortLabel));
    }
	
	// INITIALIZE
	
	@Override
	public void onActivityCreated(final Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		
		if(((MainActivity)getActivity()).isRestored()) {
			restoreSelection(false);
		}
		else {
			restoreSelection(true);
		}
	}
	
	@Override
	public void onAttach(final Activity activity) {
		super.onAttach(activity);
		try {
			listener = (ArticleSelectListener) activity;
        } catch (ClassCastException e) {
        	throw new ClassCastException(activity.toString() + " must implement OnListSelectedListener");
        }
	}
	
	@Override
	public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
		// attachToRoot is false because the fragment manager adds the view to the container
		// itself.
		View view = inflater.inflate(R.layout.fragment_list, container, false);
		progressBar = (ProgressBar) view.findViewById(R.id.progressBar);
		return view;
	}
	
	@Override
	public void onStart() {
		super.onStart();
		
		((MainActivity)getActivity()).isRestored();
	}
}
