// Stand-in for the Audience Network ad image (obfuscated name com.facebook.a.p): the image's URL.
package com.facebook.a;

public final class p {
	private final String a;

	public p(String url) {
		this.a = url;
	}

	public final String a() {
		return this.a;
	}
}
