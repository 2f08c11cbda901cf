// Stand-in for the Facebook SDK's FacebookSdk (obfuscated name com.facebook.q): no SDK here; initialising only logs.
package com.facebook;

import android.content.Context;
import android.util.Log;

public final class q {
    public static void a(Context context) {
        Log.i("Facebook", "sdk initialised for " + context.getPackageName());
    }
}
