// Stand-in for the Audience Network AdError: an error code and its message.
package com.facebook.ads;

public final class AdError {
	private final int a;
	private final String b;

	public AdError(int code, String message) {
		this.a = code;
		this.b = message;
	}
}
