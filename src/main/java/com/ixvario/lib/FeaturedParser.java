/*
 * Turns the app list JSON array into AppItem objects, one per element, reading five required
 * string keys from each.
 */
package com.ixvario.lib;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;

public final class FeaturedParser {

    /**
     * Reads the app list. A malformed entry ends the parse; the apps read so far are kept.
     */
    public final ArrayList parseFeaturedItems(JSONArray apps) {
        ArrayList items = new ArrayList();
        // getString throws on a missing key and getJSONObject on an element that is not an object.
        // Either exception, or a null array, is caught below.
        try {
            for (int i = 0; i < apps.length(); i++) {
                JSONObject app = apps.getJSONObject(i);
                AppItem item = new AppItem();
                item.setTitle(app.getString("title"));
                item.setBody(app.getString("body"));
                item.setImageUrl(app.getString("image_url"));
                item.setPackageName(app.getString("package_name"));
                item.setButtonText(app.getString("button_text"));
                items.add(item);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return items;
    }
}
