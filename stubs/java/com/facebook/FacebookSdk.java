// Stand-in for the Facebook SDK's FacebookSdk: no SDK here; initialising only logs.
package com.facebook;

import android.content.Context;
import android.util.Log;

public final class FacebookSdk {
    public static void sdkInitialize(Context context) {
        Log.i("Facebook", "sdk initialised for " + context.getPackageName());
    }
}
