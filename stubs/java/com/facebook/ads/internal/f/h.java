// Stand-in for the Audience Network connectivity check (obfuscated name com.facebook.ads.internal.f.h): the stand-in
// always reports the network as available.
package com.facebook.ads.internal.f;

import android.content.Context;

public final class h {
	public static boolean a(Context context) {
		return true;
	}
}
