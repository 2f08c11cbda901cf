/*
 * Click handler for a feed row's save controls. Each click passes the captured entry and the
 * action string, "favourite" or "watch_later" from FeedAdapter, to MainActivity.saveFeedItem. The
 * context must be a MainActivity, or the click throws ClassCastException.
 */
package com.ixvario.gui;

import android.content.Context;
import android.view.View;

import com.ixvario.MainActivity;
import com.ixvario.lib.FeedEntry;

final class FeedItemActionListener implements View.OnClickListener {

    //~ Instance fields ------------------------------------------------------------------------------------------------

    private Context context;
    private FeedEntry feedItem;
    private String    action;


    //~ Constructors ---------------------------------------------------------------------------------------------------

    public FeedItemActionListener(FeedAdapter feedAdapter, Context context, FeedEntry feedEntry, String action) {
        this.feedItem = feedEntry;
        this.context  = context;
        this.action   = action;
    }


    //~ Methods --------------------------------------------------------------------------------------------------------

    @Override
    public final void onClick(View view) {
        ((MainActivity) context).saveFeedItem(feedItem, action);
    }

}
