/*
 * Forwards a click to the fragment's DetailListener as onItemAction, with the stored entry and an
 * action string such as "favourite" or "watch_later" from DetailFragment.
 */
package com.ixvario.gui;

import android.view.View;

import com.ixvario.lib.FeedEntry;

final class DetailActionClickListener implements View.OnClickListener {
    private String action;
    private DetailFragment fragment;
    private FeedEntry item;

    public DetailActionClickListener(DetailFragment detailFragment, FeedEntry feedEntry, String str) {
        this.fragment = detailFragment;
        this.item = feedEntry;
        this.action = str;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        this.fragment.listener.onItemAction(this.item, this.action);
    }
}
