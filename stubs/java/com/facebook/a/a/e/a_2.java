// Stand-in for the Audience Network ad types (obfuscated name com.facebook.a.a.e.a_2): the kind of an ad unit.
package com.facebook.a.a.e;

public enum a_2 {
	NATIVE
}
