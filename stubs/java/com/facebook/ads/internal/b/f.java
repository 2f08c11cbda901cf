// Stand-in for the Audience Network impression helper base (obfuscated name com.facebook.ads.internal.b.f): the two
// calls com.facebook.ads.t overrides.
package com.facebook.ads.internal.b;

public abstract class f {
	public abstract void a();

	public abstract boolean b();
}
