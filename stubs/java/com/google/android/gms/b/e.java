// Stand-in for Google Analytics' GoogleAnalytics (obfuscated name com.google.android.gms.b.e): no service here; builds
// trackers from the tracker XML and logs activity starts and stops under the tag "Analytics".
package com.google.android.gms.b;

import android.app.Activity;
import android.content.Context;
import android.content.res.XmlResourceParser;
import android.util.Log;

import java.io.IOException;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public final class e {
    private final Context context;

    private e(Context context) {
        this.context = context;
    }

    public static e a(Context context) {
        return new e(context.getApplicationContext());
    }

    // The tracking id is the text of <string name="ga_trackingId"> in the tracker XML.
    public m a(int xmlResId) {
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
            Log.w(m.TAG, "tracker xml not read: " + e);
        }
        return new m(trackingId);
    }

    public void a(Activity activity) {
        Log.i(m.TAG, "activity start " + activity.getClass().getSimpleName());
    }

    public void c(Activity activity) {
        Log.i(m.TAG, "activity stop " + activity.getClass().getSimpleName());
    }
}
