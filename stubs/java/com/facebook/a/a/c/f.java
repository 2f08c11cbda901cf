// Stand-in for the Audience Network ad request (obfuscated name com.facebook.a.a.c.f): the placement, how many
// ads are asked for and the device description.
package com.facebook.a.a.c;

import android.content.Context;

import com.facebook.a.a.c_2;
import com.facebook.a.a.e_2;

public final class f {
	private final String a;
	private final int b;
	private final String c;

	public f(Context context, String placementId, com.facebook.a.j config, e_2 nativeType, c_2 placementType,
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
