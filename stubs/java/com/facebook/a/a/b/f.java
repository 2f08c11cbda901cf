// Stand-in for the Audience Network impression helper base (obfuscated name com.facebook.a.a.b.f): the two
// calls com.facebook.a.t overrides.
package com.facebook.a.a.b;

public abstract class f {
	public abstract void a();

	public abstract boolean b();
}
