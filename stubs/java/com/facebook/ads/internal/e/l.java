// Stand-in for the Audience Network server reply (obfuscated name com.facebook.ads.internal.e.l): the placement it holds.
package com.facebook.ads.internal.e;

import com.facebook.ads.internal.c.d;

public final class l {
	public final d a;

	public l(d placement) {
		this.a = placement;
	}
}
