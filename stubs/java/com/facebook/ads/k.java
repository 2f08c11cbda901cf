// Stand-in for the Audience Network listener kind that t checks for (obfuscated name com.facebook.ads.k): an ad
// listener (AdListener) with nothing more the app calls.
package com.facebook.ads;

public interface k extends AdListener {
}
