// Stand-in for the Audience Network native ad kinds (obfuscated name com.facebook.a.a.e_2): the kind asked for
// in a request.
package com.facebook.a.a;

public enum e_2 {
	NATIVE_UNKNOWN
}
