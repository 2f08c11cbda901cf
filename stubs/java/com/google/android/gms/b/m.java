// Stand-in for Google Analytics' Tracker (obfuscated name com.google.android.gms.b.m): no service here; logs each event
// hit as one line under the tag "Analytics".
package com.google.android.gms.b;

import android.util.Log;

public final class m {
    static final String TAG = "Analytics";
    private final String trackingId;

    m(String trackingId) {
        this.trackingId = trackingId;
    }

    public void a(String category, String action, String label) {
        Log.i(TAG, "event tid=" + trackingId + " category=" + category + " action=" + action + " label=" + label);
    }
}
