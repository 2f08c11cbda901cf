/*
 * Binds one saved entry, its context and its adapter to a row's remove control. A click calls
 * RemoveFeedItemTask.run directly, and that task reads these package-visible fields.
 */
package com.ixvario.gui;

import android.content.Context;
import android.view.View;

import com.ixvario.lib.FeedEntry;

/**
 * Remove control of a saved row; RemoveFeedItemTask reads its fields.
 */
final class FeedItemRemoveListener implements View.OnClickListener {
    final FeedEntry feedItem;
    final Context context;
    final FeedAdapter adapter;

    public FeedItemRemoveListener(FeedAdapter feedAdapter, Context context, FeedAdapter adapter, View view, FeedEntry feedItem) {
        this.feedItem = feedItem;
        this.context = context;
        this.adapter = adapter;
    }

    @Override
    public final void onClick(View view) {
        new RemoveFeedItemTask(this).run();
    }
}
