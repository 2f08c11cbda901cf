package com.ixvario.gui;

import android.view.View;

import com.android.volley.Response;

import org.json.JSONArray;

/**
 * Success listener of ItemListFragment's list request: shows the returned JSON and hides the
 * progress bar.
 */
final class FeedLoadCallback implements Response.Listener<JSONArray> {
    private ItemListFragment fragment;

    FeedLoadCallback(ItemListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onResponse(JSONArray response) {
        fragment.displayJson(response.toString());
        fragment.progressBar.setVisibility(View.INVISIBLE);
    }
}
