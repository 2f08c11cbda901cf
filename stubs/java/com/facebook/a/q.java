// Stand-in for the Audience Network media cache types (obfuscated name com.facebook.a.q): which ad images to
// prefetch before ads are handed out.
package com.facebook.a;

public enum q {
	NONE,
	ICON,
	IMAGE
}
