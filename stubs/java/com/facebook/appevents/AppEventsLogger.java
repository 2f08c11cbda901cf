// Stand-in for the Facebook SDK's AppEventsLogger: no SDK here; app activation and deactivation are logged.
package com.facebook.appevents;

import android.content.Context;
import android.util.Log;

public final class AppEventsLogger {
    public static void activateApp(Context context, String appId) {
        Log.i("Facebook", "activate app " + appId);
    }

    public static void deactivateApp(Context context, String appId) {
        Log.i("Facebook", "deactivate app " + appId);
    }
}
