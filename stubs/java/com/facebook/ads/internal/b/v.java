// Stand-in for the Audience Network ad unit load listener (obfuscated name com.facebook.ads.internal.b.v): told when a
// native ad unit has loaded (a) or failed to (b).
package com.facebook.ads.internal.b;

public interface v {
	public void a(u ad);

	public void b(u ad);
}
