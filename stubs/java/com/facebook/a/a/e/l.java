// Stand-in for the Audience Network server reply (obfuscated name com.facebook.a.a.e.l): the placement it holds.
package com.facebook.a.a.e;

import com.facebook.a.a.c.d;

public final class l {
	public final d a;

	public l(d placement) {
		this.a = placement;
	}
}
