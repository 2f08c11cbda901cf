package com.ixvario.gui;

import android.view.View;

import com.ixvario.lib.FeedItem2;

/**
 * Reports the item and an action string, "favourite" or "watch_later", to the listener set in
 * onAttach.
 */
final class DetailActionClickListener implements View.OnClickListener {
    private String action;
    private DetailFragment fragment;
    private FeedItem2 item;

    public DetailActionClickListener(DetailFragment detailFragment, FeedItem2 feedItem2, String str) {
        this.fragment = detailFragment;
        this.item = feedItem2;
        this.action = str;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        this.fragment.listener.onItemAction(this.item, this.action);
    }
}
