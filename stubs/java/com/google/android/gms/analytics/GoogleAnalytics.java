// Stand-in for Google Analytics' GoogleAnalytics: no service here; builds trackers from the tracker XML and logs
// activity starts and stops under the tag "Analytics".
package com.google.android.gms.analytics;

import android.app.Activity;
import android.content.Context;
import android.content.res.XmlResourceParser;
import android.util.Log;

import java.io.IOException;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public final class GoogleAnalytics {
    private final Context context;

    private GoogleAnalytics(Context context) {
        this.context = context;
    }

    public static GoogleAnalytics getInstance(Context context) {
        return new GoogleAnalytics(context.getApplicationContext());
    }

    // The tracking id is the text of <string name="ga_trackingId"> in the tracker XML.
    public Tracker newTracker(int xmlResId) {
        String trackingId = "";
        try {
            XmlResourceParser parser = context.getResources().getXml(xmlResId);
            for (int type = parser.getEventType(); type != XmlPullParser.END_DOCUMENT; type = parser.next()) {
                if (type == XmlPullParser.START_TAG && "ga_trackingId".equals(parser.getAttributeValue(null, "name"))) {
                    trackingId = parser.nextText();
                }
            }
            parser.close();
        } catch (XmlPullParserException | IOException e) {
            Log.w(Tracker.TAG, "tracker xml not read: " + e);
        }
        return new Tracker(trackingId);
    }

    public void reportActivityStart(Activity activity) {
        Log.i(Tracker.TAG, "activity start " + activity.getClass().getSimpleName());
    }

    public void reportActivityStop(Activity activity) {
        Log.i(Tracker.TAG, "activity stop " + activity.getClass().getSimpleName());
    }
}
