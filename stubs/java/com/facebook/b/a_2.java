// Stand-in for the Facebook SDK's AppEventsLogger (obfuscated name com.facebook.b.a_2): no SDK here; app activation and
// deactivation are logged.
package com.facebook.b;

import android.content.Context;
import android.util.Log;

public final class a_2 {
    public static void a(Context context, String appId) {
        Log.i("Facebook", "activate app " + appId);
    }

    public static void b(Context context, String appId) {
        Log.i("Facebook", "deactivate app " + appId);
    }
}
