/*
 * Shows the image at the stored URL in a dialog through ResponseHelper; the fragment's activity
 * must be a DetailActivity for the cast.
 */
package com.ixvario.gui;

import android.view.View;

import com.ixvario.DetailActivity;
import com.ixvario.util.ResponseHelper;

final class PlayClickListener implements View.OnClickListener {
    private DetailFragment fragment;
    private String url;

    public PlayClickListener(DetailFragment detailFragment, String url) {
        this.fragment = detailFragment;
        this.url = url;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        ResponseHelper.showImageDialog((DetailActivity) this.fragment.getActivity(), this.url);
    }
}
