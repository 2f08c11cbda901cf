// Stand-in for Google Analytics' Tracker: no service here; logs each event hit as one line under the tag "Analytics".
package com.google.android.gms.analytics;

import android.util.Log;

import java.util.Map;

public final class Tracker {
    static final String TAG = "Analytics";
    private final String trackingId;

    Tracker(String trackingId) {
        this.trackingId = trackingId;
    }

    public void send(Map<String, String> hit) {
        Log.i(TAG, hit.get(HitBuilders.HIT_TYPE) + " tid=" + trackingId + " category=" + hit.get(HitBuilders.CATEGORY)
                + " action=" + hit.get(HitBuilders.ACTION) + " label=" + hit.get(HitBuilders.LABEL));
    }
}
