package com.ixvario.gui;

import android.view.View;

/**
 * The detail screen's view button: passes the item's link to onTagSelected.
 */
final class ValueClickListener implements View.OnClickListener {
    private DetailFragment fragment;
    private String value;

    public ValueClickListener(DetailFragment detailFragment, String str) {
        this.fragment = detailFragment;
        this.value = str;
    }

    @Override
    public final void onClick(View view) {
        this.fragment.listener.onTagSelected(this.value);
    }
}
