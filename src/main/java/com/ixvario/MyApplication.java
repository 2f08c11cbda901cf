/*
 * Holds process-wide helpers: a static handle to the running Application, a lazily built Volley
 * request queue and an analytics tracker. instance is set in onCreate, so getInstance returns null
 * before that.
 */
package com.ixvario;

import android.app.Application;
import android.text.TextUtils;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;
import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.android.gms.analytics.Tracker;

import java.util.HashMap;

public class MyApplication extends Application {
    private static String logTag = MyApplication.class.getSimpleName();
    private RequestQueue requestQueue;
    private static MyApplication instance;
    /**
     * Maps tracker types to trackers; getTracker only writes APP_TRACKER.
     */
    private HashMap trackers = new HashMap();

    public static synchronized MyApplication getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
    }

    /**
     * Adds the request to the shared queue, creating the queue on first use; the tag doesn't
     * change what is queued.
     */
    public final void addToRequestQueue(Request<?> req, String tag) {
        TextUtils.isEmpty(tag);
        getRequestQueue().add(req);
    }

    public final RequestQueue getRequestQueue() {
        // Built on first use with the application context so the queue is not tied to any
        // activity.
        if (this.requestQueue == null) {
            this.requestQueue = Volley.newRequestQueue(getApplicationContext());
        }
        return this.requestQueue;
    }

    final synchronized Tracker getTracker() {
        // A new tracker is created from global_tracker on every call and replaces the one stored
        // before.
        Tracker tracker = GoogleAnalytics.getInstance(this).newTracker(R.xml.global_tracker);
        this.trackers.put(TrackerType.APP_TRACKER, tracker);
        return (Tracker) this.trackers.get(TrackerType.APP_TRACKER);
    }
}
