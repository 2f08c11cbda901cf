// Stand-in for the Audience Network device settings (obfuscated name com.facebook.ads.i): the device description
// sent with each ad request.
package com.facebook.ads;

import android.content.Context;
import android.os.Build;

public final class i {
	public static String a(Context context) {
		return context.getPackageName() + "; Android " + Build.VERSION.SDK_INT;
	}
}
