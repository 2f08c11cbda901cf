package com.ixvario.gui;

import android.view.View;

/**
 * Success listener of ItemListFragment's list request: shows the returned JSON and hides the
 * progress bar.
 */
final class FeedLoadCallback implements com.a.a.p {
    private ItemListFragment fragment;

    FeedLoadCallback(ItemListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void a(Object response) {
        fragment.displayJson(response.toString());
        fragment.progressBar.setVisibility(View.INVISIBLE);
    }
}
