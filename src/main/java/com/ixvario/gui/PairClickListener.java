/*
 * Passes its stored key and value to the host fragment's listener as onDownloadRequested, so the
 * listener handles the request.
 */
package com.ixvario.gui;

import android.view.View;

final class PairClickListener implements View.OnClickListener {
    private AboutUsFragment host;
    private String key;
    private String value;

    public PairClickListener(AboutUsFragment aboutUsFragment, String key, String value) {
        this.host = aboutUsFragment;
        this.key = key;
        this.value = value;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        this.host.listener.onDownloadRequested(this.key, this.value);
    }
}
