package com.ixvario.gui;

import android.content.Context;
import android.view.View;

import com.ixvario.MainActivity;
import com.ixvario.lib.FeedItem2;

/**
 * Sends a row action to MainActivity; FeedAdapter passes "favourite" or "watch_later". context
 * must be a MainActivity or the click throws ClassCastException.
 */
final class FeedItemActionListener implements View.OnClickListener {

    //~ Instance fields ------------------------------------------------------------------------------------------------

    private Context context;
    private FeedItem2 feedItem;
    private String    action;


    //~ Constructors ---------------------------------------------------------------------------------------------------

    public FeedItemActionListener(FeedAdapter feedAdapter, Context context, FeedItem2 feedItem2, String action) {
        this.feedItem = feedItem2;
        this.context  = context;
        this.action   = action;
    }


    //~ Methods --------------------------------------------------------------------------------------------------------

    @Override
    public final void onClick(View view) {
        ((MainActivity) context).saveFeedItem(feedItem, action);
    }

}
