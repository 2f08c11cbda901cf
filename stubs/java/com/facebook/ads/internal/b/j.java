// Stand-in for the Audience Network ad unit factory (obfuscated name com.facebook.ads.internal.b.j): builds the ad unit
// for a server entry's type.
package com.facebook.ads.internal.b;

public final class j {
	/**
	 * A native ad unit when the entry's type is the one asked for and native; null otherwise.
	 */
	public static a_2 a(String type, com.facebook.ads.internal.e.a_2 wanted) {
		if (wanted == com.facebook.ads.internal.e.a_2.NATIVE && wanted.name().equalsIgnoreCase(type)) {
			return new u();
		}
		return null;
	}
}
