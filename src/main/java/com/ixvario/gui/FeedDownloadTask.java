/*
 * Downloads one feed's JSON text in the background, caches it and hands it to the fragment.
 * doInBackground fetches the URL given as the first parameter and records an error message when
 * the response is empty. onPostExecute, on the UI thread, writes non-empty text to the file cache
 * under the key and shows it with saving turned on. It then reports either the error or the
 * channels key to showError.
 */
package com.ixvario.gui;

import android.content.Context;
import android.os.AsyncTask;

import com.ixvario.R;
import com.ixvario.lib.AppSettings;
import com.ixvario.lib.FileCache;
import com.ixvario.util.ResponseHelper;

final class FeedDownloadTask extends AsyncTask {

    //~ Instance fields ------------------------------------------------------------------------------------------------

    private String           key         = "";
    private String           errorType;
    private String           errorMessage;
    private Context context;
    private FeedListFragment feedFragment;


    //~ Constructors ---------------------------------------------------------------------------------------------------

    public FeedDownloadTask(FeedListFragment feedFragment, Context context, String key) {
        this.feedFragment = feedFragment;
        this.key         = key;
        this.context     = context;
    }


    //~ Methods --------------------------------------------------------------------------------------------------------

    @Override
    protected final Object doInBackground(Object[] params) {

        // execute must be given a String[] whose first element is the URL; FeedListFragment passes
        // exactly one.
        String url      = ((String[]) params)[0];
        String response = ResponseHelper.downloadString(url);


        if (response.equals("")) {
            errorMessage = context.getResources().getString(R.string.msg_error_connection);
            errorType    = AppSettings.errorKey;
        }

        return(response);

    }

    @Override
    protected final void onPostExecute(Object result) {

        String feed = (String) result;

        // write string to cache
        FileCache fileCache = new FileCache();
        // Written before showing, so a cached load within the next two hours reads this text. A
        // failed download leaves the cached copy as it was.
        if (!feed.equals("")) {
            fileCache.writeCache(context, this.key, feed);
        }

        // update the view
        feedFragment.showFeed(feed, true);

        // The reference comparison matches because errorType is only ever assigned the
        // AppSettings.errorKey constant itself; after a non-empty response it stays null.
        if (errorType == AppSettings.errorKey) {
            feedFragment.showError(AppSettings.errorKey, errorMessage);
        } else {
            feedFragment.showError(
                AppSettings.channelsKey, feedFragment.getResources().getString(R.string.channels)
            );
        }

    }

}
