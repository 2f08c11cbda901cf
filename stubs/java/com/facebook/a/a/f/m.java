// Stand-in for the Audience Network prefetch callback (obfuscated name com.facebook.a.a.f.m): told when an ad's
// images are fetched.
package com.facebook.a.a.f;

public interface m {
	public void a();
}
