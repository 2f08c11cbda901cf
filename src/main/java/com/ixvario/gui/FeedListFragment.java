/*
 * Displays one feed list and decides whether to fetch it from the network or from the file cache.
 * onStart reads the last update time from preferences, shows a progress dialog and starts either
 * FeedDownloadTask or CachedFeedLoadTask. Both tasks call back into showFeed with the JSON text
 * and into showError, which closes the dialog. showFeed parses the JSON, merges it with stored
 * item states, saves each item when asked, and binds the result to the list through an alpha
 * fade-in adapter.
 */
package com.ixvario.gui;

import android.app.Activity;
import android.app.ProgressDialog;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import com.ixvario.AppInfoProvider;
import com.ixvario.FeedListActivity;
import com.ixvario.R;
import com.ixvario.lib.AppSettings;
import com.ixvario.lib.FeedHelper;
import com.ixvario.lib.FeedItem;
import com.ixvario.util.ResponseHelper;
import com.nhaarman.listviewanimations.appearance.AnimationAdapter;
import com.nhaarman.listviewanimations.appearance.simple.AlphaInAnimationAdapter;

import java.util.ArrayList;
import java.util.Calendar;

import org.json.JSONArray;

/**
 * Shows one feed, chosen by source and category, in a list. The code below casts getActivity() to
 * FeedListActivity and AppInfoProvider, and a(Activity) casts its argument to FeedListener.
 */
public final class FeedListFragment extends Fragment {

    public String language;


    //~ Instance fields ------------------------------------------------------------------------------------------------

    FeedListener listener;
    /**
     * Source and category together form the keys for the cache file and the update stamp, and they
     * are part of the feed URL.
     */
    private String    source;
    private String    category;
    private View      rootView;
    /**
     * A new dialog is created in each onStart; showError dismisses whichever one is current.
     */
    private ProgressDialog progressDialog;

    //~ Methods --------------------------------------------------------------------------------------------------------

    public static final FeedListFragment newInstance(String source, String category, String language) {

        FeedListFragment f = new FeedListFragment();
        f.source           = source;
        f.category         = category;
        f.language         = language;

        return f;

    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        rootView = inflater.inflate(R.layout.fragment_feedlist, container, false);
        return rootView;

    }

    @Override
    public final void onAttach(Activity activity) {

        super.onAttach(activity);

        try {
            // The cast fails for an activity that does not implement FeedListener, and the
            // exception thrown in its place names the activity.
            listener = (FeedListener) activity;
        } catch (ClassCastException e) {
            throw new ClassCastException(activity.toString() + " must implement Listener");
        }

    }

    /**
     * Always dismisses the progress dialog; a message is shown only when type is
     * AppSettings.errorKey, which also leaves the feed due for download again.
     */
    public final void showError(String type, String message) {

        if (progressDialog!=null) {
            progressDialog.dismiss();
        }

        // Compared by reference, so only the AppSettings.errorKey constant itself matches, which
        // is what FeedDownloadTask passes.
        if (type == AppSettings.errorKey) {
            ((FeedListActivity) getActivity()).savePreference("feed_lastupdated_" + source + category, "0");
            ResponseHelper.showMessage(getActivity(), AppSettings.errorKey, "", message);
        }

    }

    public final void showFeed(String feed, boolean save) {

        try {

            // Any parse or bind failure is caught below and only printed, and this includes the
            // empty text left by a failed download. The list is then left as it was.
            JSONArray arr = new JSONArray(feed);

            FeedHelper parser   = new FeedHelper();
            ArrayList  newItems = parser.parseFeedItems(arr);
            ArrayList  oldItems = parser.loadFeedItems(getActivity());
            ArrayList  contents = FeedHelper.mergeFeedStates(newItems, oldItems);


            // save is true only for a fresh download, so a cached load does not write items back.
            if (save) {
                for (int i=0; i<contents.size(); i++) {
                    FeedItem feedItem = (FeedItem) contents.get(i);
                    feedItem.saveFeed(getActivity());
                }
            }

            final ListView      itemListView = (ListView) rootView.findViewById(R.id.feeditemlist);
            final FeedListAdapter adapter       = new FeedListAdapter(getActivity(), R.layout.list_feed, contents,
                    ((FeedListActivity) getActivity()).getSavedFont());

            // The list holds this wrapper, not FeedListAdapter directly.
            AnimationAdapter animAdapter = new AlphaInAnimationAdapter(adapter);
            animAdapter.setAbsListView(itemListView);
            itemListView.setAdapter(animAdapter);
            // Each call builds a new adapter and scrolls back to the first row.
            itemListView.setSelection(0);
            itemListView.setClickable(true);
            itemListView.setOnItemClickListener(new FeedItemClickListener(this));

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public final void onStart() {

        super.onStart();

        // A single Calendar reading serves both the staleness check and the new stamp, so the two
        // agree.
        Calendar calendar = Calendar.getInstance();
        String   updateKey  = "feed_lastupdated_" + source + category;
        // A missing preference defaults to "0", which always counts as stale; a stored value that
        // is not a number makes parseLong throw.
        long     lastUpdated = Long.parseLong(
            ResponseHelper.getPreference(
                getActivity(),
                updateKey,
                "0"
            )
        );

        // download again only when the cached feed is older than two hours
        boolean isDownload = (lastUpdated > calendar.getTimeInMillis() - (120 * 60 * 1000))
                             ? false : true;

        //dialog settings
        progressDialog = new ProgressDialog(getActivity());
        progressDialog.setMessage(getString(R.string.wait));
        progressDialog.show();

        String version   = ((AppInfoProvider) getActivity()).getAppVersion();
        float  density   = ((AppInfoProvider) getActivity()).getDensity();
        String feedUrl   = FeedItem.buildFeedUrl(source, category, version, density);

        // Example: source S and category C give the cache key json_feed_SC and the stamp key
        // feed_lastupdated_SC. A stamp 7,000,000 ms old gives isDownload false, while one
        // 7,300,000 ms old, or exactly 7,200,000 ms old, gives true.
        String cacheKey = "json_feed_" + source + category;

        // 120 * 60 * 1000 = 7,200,000 ms. The stamp is stored when the download starts, and
        // showError clears it when the download fails.
        if (isDownload==true) {
            ((FeedListActivity) getActivity()).savePreference(updateKey, String.valueOf(calendar.getTimeInMillis()));
            Log.e("ERROR", "FeedList:Downloading..");
            // Both tasks receive the activity's base context and report back through showFeed and
            // showError.
            new FeedDownloadTask(this, getActivity().getBaseContext(), cacheKey).execute(new String[]{feedUrl});
        } else {
            Log.e("ERROR", "FeedList:Not downloading..");
            new CachedFeedLoadTask(this, getActivity().getBaseContext(), cacheKey).execute(new String[]{feedUrl});
        }

    }

}
