/*
 * Passes the entry's share link and the via text to the fragment's DetailListener as onUrlAction;
 * DetailFragment sets it on the share button of both layouts.
 */
package com.ixvario.gui;

import android.view.View;

final class ShareClickListener implements View.OnClickListener {
    private DetailFragment fragment;
    private String text;
    private String url;

    public ShareClickListener(DetailFragment detailFragment, String str, String str2) {
        this.fragment = detailFragment;
        this.url = str;
        this.text = str2;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        this.fragment.listener.onUrlAction(this.url, this.text);
    }
}
