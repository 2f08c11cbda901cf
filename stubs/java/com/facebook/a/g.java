// Stand-in for the Audience Network AdError (obfuscated name com.facebook.a.g): an error code and its message.
package com.facebook.a;

public final class g {
	private final int a;
	private final String b;

	public g(int code, String message) {
		this.a = code;
		this.b = message;
	}
}
