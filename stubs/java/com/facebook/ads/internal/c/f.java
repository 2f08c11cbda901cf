// Stand-in for the Audience Network ad request (obfuscated name com.facebook.ads.internal.c.f): the placement, how many
// ads are asked for and the device description.
package com.facebook.ads.internal.c;

import android.content.Context;

import com.facebook.ads.internal.c_2;
import com.facebook.ads.internal.e_2;

public final class f {
	private final String a;
	private final int b;
	private final String c;

	public f(Context context, String placementId, com.facebook.ads.j config, e_2 nativeType, c_2 placementType,
			int adCount, String device) {
		this.a = placementId;
		this.b = adCount;
		this.c = device;
	}

	public final String a() {
		return this.a;
	}

	public final int b() {
		return this.b;
	}

	public final String c() {
		return this.c;
	}
}
