// Stand-in for the Audience Network ad size/config type (obfuscated name com.facebook.a.j): the app never
// sets one (null is passed through to the request).
package com.facebook.a;

public final class j {
}
