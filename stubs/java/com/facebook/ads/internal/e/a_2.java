// Stand-in for the Audience Network ad types (obfuscated name com.facebook.ads.internal.e.a_2): the kind of an ad unit.
package com.facebook.ads.internal.e;

public enum a_2 {
	NATIVE
}
