// Stand-in for the Audience Network ad unit base (obfuscated name com.facebook.a.a.b.a_2): an ad built from one
// server entry, with its type.
package com.facebook.a.a.b;

public abstract class a_2 {
	public abstract com.facebook.a.a.e.a_2 a();
}
