/*
 * Each click calls onRetry on the host fragment's listener; ReloadClickListener is the one that
 * calls onRefresh.
 */
package com.ixvario.gui;

import android.view.View;

final class RefreshClickListener implements View.OnClickListener {
    private AboutUsFragment host;

    public RefreshClickListener(AboutUsFragment aboutUsFragment) {
        this.host = aboutUsFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        this.host.listener.onRetry();
    }
}
