// Stand-in for the Audience Network ad unit base (obfuscated name com.facebook.ads.internal.b.a_2): an ad built from one
// server entry, with its type.
package com.facebook.ads.internal.b;

public abstract class a_2 {
	public abstract com.facebook.ads.internal.e.a_2 a();
}
