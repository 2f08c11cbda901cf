// Stand-in for the Audience Network prefetch callback (obfuscated name com.facebook.ads.internal.f.m): told when an ad's
// images are fetched.
package com.facebook.ads.internal.f;

public interface m {
	public void a();
}
