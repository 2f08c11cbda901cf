/*
 * Builds FeedItem channels from two sources, rows of the local feed table and the downloaded
 * channel JSON, and joins them by shortcode. mergeFeedStates copies follow and viewed state from
 * saved channels onto fresh ones, and attachCachedFeeds links list entries to saved channels. Both
 * methods index their lookup list through byShortcode.
 */
package com.ixvario.lib;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.ixvario.db.LocalDatabaseHelper;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Reads channels from the feed table and from the channel list download.
 */
public final class FeedHelper {

    /**
     * Reads the row the cursor is on, so the caller must first move it to a row.
     * getColumnIndexOrThrow throws IllegalArgumentException if the table lacks any of these
     * fourteen columns.
     */
    public final FeedItem readFeedItem(final Cursor cursor) {
        FeedItem feed = new FeedItem();
        feed.categoryShortcode = cursor.getString(cursor.getColumnIndexOrThrow("category_shortcode"));
        feed.categoryName = cursor.getString(cursor.getColumnIndexOrThrow("category_name"));
        feed.shortcode = cursor.getString(cursor.getColumnIndexOrThrow("shortcode"));
        feed.name = cursor.getString(cursor.getColumnIndexOrThrow("name"));
        feed.description = cursor.getString(cursor.getColumnIndexOrThrow("description"));
        feed.thumbnail = cursor.getString(cursor.getColumnIndexOrThrow("thumbnail"));
        feed.coverImg = cursor.getString(cursor.getColumnIndexOrThrow("cover_img"));
        feed.rank = cursor.getString(cursor.getColumnIndexOrThrow("rank"));
        feed.rating = cursor.getString(cursor.getColumnIndexOrThrow("rating"));
        feed.followerCount = cursor.getString(cursor.getColumnIndexOrThrow("follower_count"));
        feed.isFollowed = cursor.getString(cursor.getColumnIndexOrThrow("is_followed"));
        feed.dateUpdated = cursor.getString(cursor.getColumnIndexOrThrow("date_updated"));
        feed.dateViewed = cursor.getString(cursor.getColumnIndexOrThrow("date_viewed"));
        feed.dateCreated = cursor.getString(cursor.getColumnIndexOrThrow("date_created"));
        return feed;
    }

    /**
     * A malformed entry throws, so the caller keeps the list it shows.
     */
    public final ArrayList parseFeedItems(final JSONArray feeds) throws Exception {
        // Only the ten server fields are set here; the follow and date fields stay as FeedItem
        // leaves them until mergeFeedStates copies saved state in.
        ArrayList items = new ArrayList();
        for (int i = 0; i < feeds.length(); i++) {
            JSONObject json = feeds.getJSONObject(i);
            FeedItem feed = new FeedItem();
            feed.categoryShortcode = json.getString("category_shortcode");
            feed.categoryName = json.getString("category_name");
            feed.shortcode = json.getString("shortcode");
            feed.name = json.getString("name");
            feed.description = json.getString("description");
            feed.thumbnail = json.getString("thumbnail");
            feed.coverImg = json.getString("cover_img");
            feed.rank = json.getString("rank");
            feed.rating = json.getString("rating");
            feed.followerCount = json.getString("follower_count");
            items.add(feed);
        }
        return items;
    }

    public final ArrayList loadFeedItems(final Context context) {
        ArrayList items = new ArrayList();
        // Opens a new database connection on each call and closes it, along with the cursor, once
        // every row is read. An empty table gives an empty list.
        SQLiteDatabase db = new LocalDatabaseHelper(context).getReadableDatabase();
        Cursor cursor = db.query("feed", null, null, null, null, null, null);
        while (cursor.moveToNext()) {
            items.add(readFeedItem(cursor));
        }
        cursor.close();
        db.close();
        return items;
    }

    /**
     * Fresh channels keep the follow and viewed state saved for the same shortcode.
     */
    public static ArrayList mergeFeedStates(final ArrayList newItems, final ArrayList oldItems) {
        HashMap saved = byShortcode(oldItems);
        for (int i = 0; i < newItems.size(); i++) {
            FeedItem feed = (FeedItem) newItems.get(i);
            // A channel with no saved match keeps its own values; rank, rating and the other
            // server fields come from the fresh item.
            FeedItem old = (FeedItem) saved.get(feed.shortcode);
            if (old != null) {
                feed.isFollowed = old.isFollowed;
                feed.dateViewed = old.dateViewed;
            }
        }
        // The list passed in is changed in place and then returned.
        return newItems;
    }

    /**
     * Gives each list item the saved channel of its feed short code, or null.
     */
    public final void attachCachedFeeds(final Context context, final ArrayList items) {
        // Each call reads the whole feed table once, so a long item list costs one query, not one
        // per item.
        HashMap saved = byShortcode(loadFeedItems(context));
        for (int i = 0; i < items.size(); i++) {
            FeedEntry item = (FeedEntry) items.get(i);
            item.setFeed((FeedItem) saved.get(item.getFeedShortCode()));
        }
    }

    private static HashMap byShortcode(final ArrayList feeds) {
        HashMap map = new HashMap();
        for (int i = 0; i < feeds.size(); i++) {
            FeedItem feed = (FeedItem) feeds.get(i);
            // A later channel with the same shortcode replaces an earlier one, so the last
            // duplicate wins.
            map.put(feed.shortcode, feed);
        }
        return map;
    }
}
