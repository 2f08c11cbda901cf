// Stand-in for the Audience Network error types (obfuscated name com.facebook.ads.internal.a_2): each with its code,
// its message and whether it may be shown to the app as is.
package com.facebook.ads.internal;

public enum a_2 {
	NO_FILL(1001, "No fill", true),
	UNKNOWN_ERROR(-1, "Unknown error", true);

	private final int c;
	private final String d;
	private final boolean e;

	private a_2(int code, String message, boolean shown) {
		this.c = code;
		this.d = message;
		this.e = shown;
	}

	public final int a() {
		return this.c;
	}

	public final String b() {
		return this.d;
	}

	public final boolean c() {
		return this.e;
	}

	/**
	 * This error with a message ("" takes the type's own message).
	 */
	public final b_2 a(String message) {
		return new b_2(this, message);
	}
}
