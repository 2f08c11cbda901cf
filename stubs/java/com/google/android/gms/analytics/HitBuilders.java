// Stand-in for Google Analytics' HitBuilders: an event hit is a map of its parameters.
package com.google.android.gms.analytics;

import java.util.HashMap;
import java.util.Map;

/**
 * Only event hits are built here; the library also offers screen-view, timing and other hit
 * builders.
 */
public class HitBuilders {
    static final String HIT_TYPE = "&t";
    static final String CATEGORY = "&ec";
    static final String ACTION = "&ea";
    static final String LABEL = "&el";

    public static class EventBuilder {
        private final Map<String, String> hit = new HashMap<String, String>();

        public EventBuilder() {
            hit.put(HIT_TYPE, "event");
        }

        public EventBuilder setCategory(String category) {
            hit.put(CATEGORY, category);
            return this;
        }

        public EventBuilder setAction(String action) {
            hit.put(ACTION, action);
            return this;
        }

        public EventBuilder setLabel(String label) {
            hit.put(LABEL, label);
            return this;
        }

        public Map<String, String> build() {
            return new HashMap<String, String>(hit);
        }
    }
}
