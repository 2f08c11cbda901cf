// Stand-in for the Audience Network listener kind that t checks for (obfuscated name com.facebook.a.k): an ad
// listener (h) with nothing more the app calls.
package com.facebook.a;

public interface k extends h {
}
