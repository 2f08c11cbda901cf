/*
 * Passes its stored string to the host fragment's listener as onLinkClicked on every click. The
 * listener field is read at click time, not at construction.
 */
package com.ixvario.gui;

import android.view.View;

final class StringClickListener implements View.OnClickListener {
    private AboutUsFragment host;
    private String value;

    public StringClickListener(AboutUsFragment aboutUsFragment, String str) {
        this.host = aboutUsFragment;
        this.value = str;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        this.host.listener.onLinkClicked(this.value);
    }
}
