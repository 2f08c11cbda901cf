/*
 * Builds FeedEntry objects from three sources: a native ad, rows of the feed_item table in the
 * backup database filtered by saved type, and a JSON array of feed items. Each path creates
 * entries through createFeedItem and fills them with setters. Database and JSON entries get their
 * position in the result as their index, so the list order matches cursor or array order. Database
 * loading opens and closes its own helper on every call, and JSON parsing stops at the first
 * malformed item but keeps the entries already built.
 */
package com.ixvario.lib;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.facebook.ads.NativeAd;
import com.ixvario.db.BackupDatabaseHelper;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public final class FeedItemLoader {
    /**
     * Maps a native ad into a sponsored entry under the "fbad" short code: the ad icon serves as
     * both small and medium image, the cover image as the large one, and the call-to-action text
     * becomes the link label while both link fields stay empty.
     */
    public final FeedEntry fromNativeAd(NativeAd ad) {
        NativeAd.Image adLogo = ad.getAdIcon();
        NativeAd.Image adImage = ad.getAdCoverImage();
        FeedEntry item = createFeedItem();
        item.setTitle(ad.getAdTitle());
        item.setContent(ad.getAdBody());
        item.setSource("Sponsored");
        item.setFeedShortCode("fbad");
        item.setLink("");
        item.setLinkText(ad.getAdCallToAction());
        item.setLinkShare("");
        item.setImageAvailable(true);
        item.setImageSmall(adLogo.getUrl());
        item.setImageMedium(adLogo.getUrl());
        item.setImageLarge(adImage.getUrl());
        return item;
    }

    /**
     * limit goes straight to SQLiteDatabase.query as the LIMIT clause, so null means no cap and a
     * string such as "20" returns at most 20 rows, newest date_created first.
     */
    public final ArrayList loadSavedItems(final Context context, String type, String limit) {
        ArrayList feed = new ArrayList();
        BackupDatabaseHelper databaseHelper = new BackupDatabaseHelper(context);
        SQLiteDatabase db = databaseHelper.getReadableDatabase();
        String[] columns = null;
        String selection = "saved_type = ?";
        String selArgs[] = {type};
        String orderBy = "date_created DESC";
        String groupBy = null;
        String having = null;
        // Null columns selects every column, which the getColumnIndexOrThrow lookups below depend
        // on; a missing column throws IllegalArgumentException.
        Cursor cursor = db.query("feed_item", columns, selection, selArgs,
                groupBy, having, orderBy, limit);
        // moveToFirst returns false for an empty result, and the method then returns an empty list
        // rather than null.
        if (cursor.moveToFirst()) {
            int index = 0;
            do {
                FeedEntry item = createFeedItem();
                item.setIndex(index);
                item.setSavedType(type);
                item.setId(cursor.getString(cursor.getColumnIndexOrThrow("video_id")));
                item.setTitle(cursor.getString(cursor.getColumnIndexOrThrow("title")));
                item.setContent(cursor.getString(cursor.getColumnIndexOrThrow("content")));
                item.setCategoryShortcode(cursor.getString(cursor.getColumnIndexOrThrow("category_shortcode")));
                item.setCategoryName(cursor.getString(cursor.getColumnIndexOrThrow("category_name")));
                item.setSource(cursor.getString(cursor.getColumnIndexOrThrow("source")));
                item.setFeedShortCode(cursor.getString(cursor.getColumnIndexOrThrow("feed_shortcode")));
                item.setLink(cursor.getString(cursor.getColumnIndexOrThrow("link")));
                item.setLinkText(cursor.getString(cursor.getColumnIndexOrThrow("link_text")));
                item.setLinkShare(cursor.getString(cursor.getColumnIndexOrThrow("link_share")));
                item.setDuration(cursor.getString(cursor.getColumnIndexOrThrow("duration")));
                // Only the exact text "true" sets the flag; any other stored value leaves whatever
                // FeedEntry holds by default.
                if (cursor.getString(cursor.getColumnIndexOrThrow("image_available")).equals("true")) {
                    item.setImageAvailable(true);
                }
                item.setImageSmall(cursor.getString(cursor.getColumnIndexOrThrow("image_small")));
                item.setImageMedium(cursor.getString(cursor.getColumnIndexOrThrow("image_medium")));
                item.setImageLarge(cursor.getString(cursor.getColumnIndexOrThrow("image_large")));
                // Every row here was selected by saved_type, so each loaded entry is marked saved.
                item.setSaved(true);

                feed.add(index, item);
                index++;
            }
            while (cursor.moveToNext());
        }
        // Cursor and helper are closed before returning; the entries hold only values already read
        // out of the cursor.
        cursor.close();
        databaseHelper.close();
        return feed;
    }

    /**
     * getString throws for any required key that is absent, for example a missing "content"; the
     * catch then ends the loop, so the result holds the entries before the bad item and is never
     * null.
     */
    public final ArrayList parseFeedItems(JSONArray feedItems) {
        ArrayList feed = new ArrayList();
        try {
            for (int i = 0; i < feedItems.length(); i++) {
                JSONObject item = feedItems.getJSONObject(i);
                FeedEntry feedItem = createFeedItem();
                feedItem.setIndex(i);
                feedItem.setId(item.getString("id"));
                feedItem.setTitle(item.getString("title"));
                // Optional fields fall back to empty strings so later readers get "" instead of
                // null.
                if (item.has("user_nick_name")) {
                    feedItem.setNickName(item.getString("user_nick_name"));
                } else {
                    feedItem.setNickName("");
                }
                feedItem.setContent(item.getString("content"));
                feedItem.setCategoryShortcode(item.getString("category_shortcode"));
                feedItem.setCategoryName(item.getString("category_name"));
                feedItem.setSource(item.getString("source"));
                feedItem.setFeedShortCode(item.getString("feed_short_code"));
                feedItem.setPubDate(item.getString("pub_date"));
                if (item.has("duration")) {
                    feedItem.setDuration(item.getString("duration"));
                } else {
                    feedItem.setDuration("");
                }
                if (item.has("view_count")) {
                    item.getString("view_count");
                }
                // Boolean.valueOf gives true only for "true" in any letter case; any other text
                // gives false.
                feedItem.setImageAvailable(Boolean.valueOf(item.getString("image_available")));
                feedItem.setImageSmall(item.getString("image_small"));
                feedItem.setImageMedium(item.getString("image_medium"));
                // Large image defaults to the medium image and the share link to the main link, so
                // an item carrying only "link" gets the same value in both link fields.
                if (item.has("image_large")) {
                    feedItem.setImageLarge(item.getString("image_large"));
                } else {
                    feedItem.setImageLarge(item.getString("image_medium"));
                }
                feedItem.setLink(item.getString("link"));
                feedItem.setLinkText(item.getString("link_text"));
                if (item.has("link_share")) {
                    feedItem.setLinkShare(item.getString("link_share"));
                } else {
                    feedItem.setLinkShare(item.getString("link"));
                }
                // Adding at position i is the same as appending, because i equals the list size on
                // each pass.
                feed.add(i, feedItem);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return feed;
    }

    /**
     * Single creation point shared by all three loading paths.
     */
    private static FeedEntry createFeedItem() {
        return new FeedEntry();
    }
}
