/*
 * Builds the navigation drawer list: topic entries from AppSettings.getSortOptions kept only if
 * their key appears in the pipe-separated selectedTopics preference, then fixed favourite and
 * watch later entries, then up to viewedLimit recently viewed feeds read from the local database.
 * findMenuItem searches the same sort options by key.
 */
package com.ixvario.lib;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import com.ixvario.R;
import com.ixvario.db.LocalDatabaseHelper;

import java.util.ArrayList;
import java.util.Arrays;

public final class MenuLoader {
    /**
     * Upper bound on recent feed entries, appended as text to the query's ORDER BY clause.
     */
    private static int viewedLimit = 5;

    // Returns the last entry whose key matches
    public static DrawerItem findMenuItem(final String key) {
        DrawerItem item = null;
        final ArrayList menus = AppSettings.getSortOptions();
        for (int i = 0; i < menus.size(); i++) {
            DrawerItem menuItem = (DrawerItem) menus.get(i);
            if (menuItem.getKey().equals(key)) {
                item = menuItem;
            }
        }
        return item;
    }

    public static ArrayList loadMenu(SharedPreferences settings, final Context context) {
        Log.e("ERROR", "Loading menu");
        Resources resources = context.getResources();
        // Falls back to AppSettings.topicKeys when nothing is stored; the pipe is escaped because
        // split takes a regex, so "a|b" gives ["a", "b"].
        final String selectedTopics = settings.getString("selectedTopics", AppSettings.topicKeys);
        final String[] topicKeys = selectedTopics.split("\\|");
        ArrayList entries = new ArrayList();
        final ArrayList menuItems = AppSettings.getSortOptions();
        for (int i = 0; i < menuItems.size(); i++) {
            DrawerItem menuItem = (DrawerItem) menuItems.get(i);
            // Kept entries follow the order of getSortOptions, not the order of keys in the
            // preference.
            if (Arrays.asList(topicKeys).contains(menuItem.getKey())) {
                menuItem.setType("category");
                menuItem.setIconRes(R.drawable.device_access_storage_alt);
                entries.add(menuItem);
            }
        }
        // Fixed entries always come after the topics and before the recent feeds.
        entries.add(new DrawerItem().setKey("favourite").
                setTitle(resources.getString(R.string.favourites)).setIconRes(R.drawable.favorite_alt));
        entries.add(new DrawerItem().setKey("watch_later").
                setTitle(resources.getString(R.string.watch_later)).setIconRes(R.drawable.schedule_alt));
        loadRecentFeeds(context, entries);
        return entries;
    }

    private static void loadRecentFeeds(final Context context, ArrayList entries) {
        FeedHelper feedHelper = new FeedHelper();
        int limit = viewedLimit;
        ArrayList savedFeeds = new ArrayList();
        SQLiteDatabase db = (new LocalDatabaseHelper(context)).getReadableDatabase();
        String[] columns = null;
        // Excludes feeds never viewed, whether date_viewed is NULL or empty text.
        String selection = "date_viewed IS NOT NULL AND date_viewed <> '' ";
        // This query overload has no limit parameter, so the limit rides on the order text; with
        // viewedLimit 5 it becomes "date_viewed DESC LIMIT 5".
        String orderBy = "date_viewed DESC LIMIT " + limit;
        String selArgs[] = null;
        String groupBy = null;
        String having = null;
        Cursor cursor = db.query("feed", columns, selection, selArgs, groupBy, having, orderBy);
        if (cursor.moveToFirst()) {
            int index = 0;
            do {
                // readFeedItem reads the row the cursor currently points at, so the list keeps
                // newest-viewed-first order.
                savedFeeds.add(index, feedHelper.readFeedItem(cursor));
                index++;
            }
            while (cursor.moveToNext());
        }
        cursor.close();
        db.close();

        // Each recent feed becomes a drawer entry of type "feed" keyed by its shortcode, with its
        // thumbnail as image URL.
        for (int i = 0; i < savedFeeds.size(); i++) {
            FeedItem savedFeed = (FeedItem) savedFeeds.get(i);
            entries.add(new DrawerItem().setKey(savedFeed.getShortcode()).
                    setType("feed").
                    setTitle(savedFeed.getName()).
                    setIconRes(R.drawable.feed_list).
                    setImageUrl(savedFeed.getThumbnail()));
        }
    }
}
