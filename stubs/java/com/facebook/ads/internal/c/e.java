// Stand-in for the Audience Network placement definition (obfuscated name com.facebook.ads.internal.c.e): how long a
// reply stays good before the loader refreshes it.
package com.facebook.ads.internal.c;

public final class e {
	private final long a;

	public e(long cacheTimeMillis) {
		this.a = cacheTimeMillis;
	}

	/**
	 * Cache time in milliseconds; 0 lets the loader use its own default.
	 */
	public final long b() {
		return this.a;
	}
}
