/*
 * Holds one channel's fields as strings and writes them to the local feed table. saveFeed first
 * tries an update keyed by shortcode and inserts only when no row matched, so date_created is
 * written once, on the first save, while date_updated is restamped on every save. The setters
 * change the viewed date and the follow flag before such a save. buildFeedUrl builds the request
 * URL for a channel list from a source, a category, the app version and the screen density.
 */
package com.ixvario.lib;

import android.content.ContentValues;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.ixvario.db.LocalDatabaseHelper;
import com.ixvario.util.ResponseHelper;

import java.io.Serializable;

/**
 * One channel, a row of the feed table. A channel never viewed keeps dateViewed null, so it
 * stays out of the drawer's recent channels.
 */
public final class FeedItem implements Serializable {
    /**
     * Every field is a String, counts and the follow flag included; all start empty except
     * isFollowed and dateViewed.
     */
    String categoryShortcode = "",
            categoryName = "",
            shortcode = "",
            name = "",
            description = "",
            thumbnail = "",
            coverImg = "",
            rank = "",
            rating = "",
            followerCount = "",
            isFollowed = "false",
            dateUpdated = "",
            dateViewed,
            dateCreated = "";

    public static String buildFeedUrl(final String source, final String category, final String version, final float density) {
        // The arguments are appended exactly as given, after the fixed path and the configured API
        // key; density is written in float form, so a density of 2 gives "2.0".
        return "http://www.news-proxy.example/api/json-proxy?key=ixvario&uri=/api/feeds&apikey=" + AppSettings.apiKey +
                "&source=" + source + "&category=" + category + "&appver=" + version + "&density=" + density;
    }

    /**
     * Inserts the channel, or updates the row that has its shortcode.
     */
    public void saveFeed(final Context context) {
        SQLiteDatabase db = new LocalDatabaseHelper(context).getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put("category_shortcode", categoryShortcode);
        values.put("category_name", categoryName);
        values.put("shortcode", shortcode);
        values.put("name", name);
        values.put("description", description);
        values.put("thumbnail", thumbnail);
        values.put("cover_img", coverImg);
        values.put("rank", rank);
        values.put("rating", rating);
        values.put("follower_count", followerCount);
        values.put("is_followed", isFollowed);
        // date_updated always gets the time of this save; the dateUpdated field is never written.
        values.put("date_updated", ResponseHelper.currentTimestamp());
        values.put("date_viewed", dateViewed);
        // update returns how many rows changed. Zero means no row has this shortcode yet, so the
        // row is inserted, and only then is date_created added.
        if (db.update("feed", values, "shortcode = ?", new String[]{shortcode}) == 0) {
            values.put("date_created", ResponseHelper.currentTimestamp());
            db.insert("feed", null, values);
        }
        db.close();
    }

    public void setDateViewed(String dateViewed) {
        this.dateViewed = dateViewed;
    }

    public void setFollowed(String isFollowed) {
        this.isFollowed = isFollowed;
    }

    public String getFollowed() {
        return isFollowed;
    }

    public String getShortcode() {
        return shortcode;
    }

    public String getName() {
        return name;
    }

    public String getDescription() {
        return description;
    }

    public String getThumbnail() {
        return thumbnail;
    }
}
