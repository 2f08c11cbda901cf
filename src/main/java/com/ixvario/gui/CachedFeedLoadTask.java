/*
 * Shows a feed from the file cache without downloading it. doInBackground does no work and returns
 * an empty string, and onPostExecute, on the UI thread, reads the cached text stored under the
 * key. It hands that text to the fragment's showFeed with saving turned off, then calls showError
 * with the channels key, which dismisses the progress dialog.
 */
package com.ixvario.gui;

import android.content.Context;
import android.os.AsyncTask;

import com.ixvario.R;
import com.ixvario.lib.AppSettings;
import com.ixvario.lib.FileCache;

final class CachedFeedLoadTask extends AsyncTask {

    //~ Instance fields ------------------------------------------------------------------------------------------------

    private String          key         = "";
    private FeedListFragment feedFragment;
    private Context context;


    //~ Constructors ---------------------------------------------------------------------------------------------------

    public CachedFeedLoadTask(FeedListFragment feedFragment, Context context, String key) {
        this.feedFragment = feedFragment;
        this.key         = key;
        this.context     = context;
    }


    //~ Methods --------------------------------------------------------------------------------------------------------

    @Override
    protected final Object doInBackground(Object[] args) {
        return("");
    }

    @Override
    protected final void onPostExecute(Object result) {

        // read string from cache
        FileCache fileCache = new FileCache();
        // The cache read happens here, not in doInBackground, so it runs on the UI thread.
        String    feed      = fileCache.readCache(context, key);

        // update the view
        feedFragment.showFeed(feed, false);
        feedFragment.showError(AppSettings.channelsKey, feedFragment.getResources().getString(R.string.channels));

    }

}
