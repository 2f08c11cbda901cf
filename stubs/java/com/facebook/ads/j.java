// Stand-in for the Audience Network ad size/config type (obfuscated name com.facebook.ads.j): the app never
// sets one (null is passed through to the request).
package com.facebook.ads;

public final class j {
}
