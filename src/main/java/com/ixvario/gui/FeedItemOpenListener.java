/*
 * Click handler for a feed row's source name and logo: each click asks MainActivity.openFeed to
 * open the feed of the entry captured at construction. The context must be a MainActivity.
 * FeedAdapter attaches a separate instance to each of the two views.
 */
package com.ixvario.gui;

import android.content.Context;
import android.view.View;

import com.ixvario.MainActivity;
import com.ixvario.lib.FeedEntry;

final class FeedItemOpenListener implements View.OnClickListener {

    //~ Instance fields ------------------------------------------------------------------------------------------------

    private Context context;
    private FeedEntry feedItem;


    //~ Constructors ---------------------------------------------------------------------------------------------------

    public FeedItemOpenListener(FeedAdapter feedAdapter, Context context, FeedEntry feedItem) {
        this.feedItem = feedItem;
        this.context  = context;
    }


    //~ Methods --------------------------------------------------------------------------------------------------------

    @Override
    public final void onClick(View view) {
        ((MainActivity) context).openFeed(feedItem);
    }

}
