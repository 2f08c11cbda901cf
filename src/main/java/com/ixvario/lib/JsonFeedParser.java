/*
 * Turns a JSON array of news objects into DetailRecord instances, mapping title, body, image and
 * url into the primary through quaternary fields in that order.
 */
package com.ixvario.lib;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public final class JsonFeedParser
{
    public final ArrayList parseNewsItems(JSONArray feedItems)
    {
        ArrayList item = null;

        try
        {
            item = new ArrayList();

            for (int index = 0; index < feedItems.length(); index++)
            {
                JSONObject feedItem = feedItems.getJSONObject(index);

                DetailRecord temp = new DetailRecord();
                // Integer.parseInt throws NumberFormatException for a non-numeric id, which the
                // catch below handles like a missing key.
                int feedIndex = Integer.parseInt(feedItem.getString("id"));
                temp.setPrimary(feedItem.getString("title"));
                temp.setSecondary(feedItem.getString("body"));
                temp.setTertiary(feedItem.getString("image"));
                String contentType = feedItem.getString("type");
                temp.setQuaternary(feedItem.getString("url"));
                item.add(temp);
            }
        }
        catch (Exception e)
        {
            e.printStackTrace();
            // Any failure discards the partial list, so callers receive null instead of a
            // shortened list.
            item = null;
        }

        return item;
    }
}
