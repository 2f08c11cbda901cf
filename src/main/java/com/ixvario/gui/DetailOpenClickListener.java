package com.ixvario.gui;

import android.view.View;

import com.ixvario.lib.FeedItem2;

/**
 * Serves both the feed header and the more button, reporting the same item to onItemOpened.
 */
final class DetailOpenClickListener implements View.OnClickListener {
    private DetailFragment fragment;
    private FeedItem2 item;

    public DetailOpenClickListener(DetailFragment detailFragment, FeedItem2 feedItem2) {
        this.fragment = detailFragment;
        this.item = feedItem2;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        this.fragment.listener.onItemOpened(this.item);
    }
}
