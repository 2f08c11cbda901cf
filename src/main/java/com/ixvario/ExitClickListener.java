/*
 * Dialog button listener that finishes the given MainActivity, whichever button or dialog
 * triggered it.
 */
package com.ixvario;

import android.content.DialogInterface;

final class ExitClickListener implements DialogInterface.OnClickListener {
    private MainActivity activity;

    ExitClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface arg0, int arg1) {
        activity.finish();
    }
}
