/*
 * Ends the splash screen when run. Unless the splash activity's backPressed flag is set, it also
 * starts MainActivity with the slide transition, so a back press during the splash skips the main
 * screen.
 */
package com.ixvario;

import android.content.Intent;

final class SplashTimeoutRunnable implements Runnable {
    private SplashScreenActivity activity;

    SplashTimeoutRunnable(SplashScreenActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        activity.finish();
        if (!activity.backPressed) {
            Intent intent = new Intent(activity, MainActivity.class);
            activity.startActivity(intent);
            activity.overridePendingTransition(R.anim.slide_right_to_left, R.anim.slide_right_to_farleft);
        }
    }
}
