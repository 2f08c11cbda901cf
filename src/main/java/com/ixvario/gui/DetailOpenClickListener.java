/*
 * Forwards a click to the fragment's DetailListener as onItemOpened for the stored entry;
 * DetailFragment uses it for both the source header and the more button.
 */
package com.ixvario.gui;

import android.view.View;

import com.ixvario.lib.FeedEntry;

final class DetailOpenClickListener implements View.OnClickListener {
    private DetailFragment fragment;
    private FeedEntry item;

    public DetailOpenClickListener(DetailFragment detailFragment, FeedEntry feedEntry) {
        this.fragment = detailFragment;
        this.item = feedEntry;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        this.fragment.listener.onItemOpened(this.item);
    }
}
