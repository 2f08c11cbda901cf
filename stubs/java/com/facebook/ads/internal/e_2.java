// Stand-in for the Audience Network native ad kinds (obfuscated name com.facebook.ads.internal.e_2): the kind asked for
// in a request.
package com.facebook.ads.internal;

public enum e_2 {
	NATIVE_UNKNOWN
}
