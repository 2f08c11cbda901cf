/*
 * Turns the rate dialog's button code into an app_rate analytics label: -1 becomes "yes", -2
 * becomes "no", and any other code becomes "later". Each press is also written to the error log
 * with its code.
 */
package com.ixvario;

import android.util.Log;

import hotchemi.android.rate.OnClickButtonListener;

final class RateClickListener implements OnClickButtonListener {
    private AppInfoProvider activity;

    RateClickListener(AppInfoProvider activity) {
        super();
        this.activity = activity;
    }

    @Override
    public final void onClickButton(int which) {
        Log.e("ERROR", "Rate clicked:" + Integer.toString(which));
        String result = "later";
        if (which == -1) {
            result = "yes";
        } else if (which == -2) {
            result = "no";
        }
        activity.trackEvent("app_rate", result);
    }
}
