/*
 * Each click calls onRefresh on the host fragment's listener; RefreshClickListener is the one that
 * calls onRetry.
 */
package com.ixvario.gui;

import android.view.View;

final class ReloadClickListener implements View.OnClickListener {
    private AboutUsFragment host;

    ReloadClickListener(AboutUsFragment aboutUsFragment) {
        this.host = aboutUsFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        this.host.listener.onRefresh();
    }
}
