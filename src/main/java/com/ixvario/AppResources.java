/*
 * Extends the base activity with feed-item storage, sharing and a random splash background.
 * saveFeedItem does one of two things. When notifications are off by default and the feature is
 * not unlocked, it redirects to the feature activity. Otherwise it inserts or refreshes a
 * feed_item row keyed by video id and saved type. openWebView is overridden and made final here,
 * so every subclass logs a view_on_web event and opens links in the external browser instead of
 * the in-app web view.
 */
package com.ixvario;

import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.widget.Toast;

import com.ixvario.db.BackupDatabaseHelper;
import com.ixvario.lib.AppSettings;
import com.ixvario.lib.FeedEntry;
import com.ixvario.util.ResponseHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

@SuppressWarnings("ALL")
public class AppResources extends AppInfoProvider {

    // Get Random Splash Background
    public static int getRandomSplashBackground(){
        List<Integer> drawables = new ArrayList<Integer>();
        drawables.add(R.drawable.splash_screen_background_1);
        drawables.add(R.drawable.splash_screen_background_2);
        drawables.add(R.drawable.splash_screen_background_3);
        // nextInt(3) returns 0, 1 or 2, one index for each entry, so adding a background also
        // needs a larger bound.
        int random = new Random().nextInt(3);
        return drawables.get(random);
    }

    // Save
    public final void saveFeedItem(FeedEntry feedEntry, String type) {

        // With notificationsDefault false and featureUnlockedKey not exactly "true", the item is
        // handed to FeatureActivity in the "obj" extra and nothing is stored.
        if (!AppSettings.notificationsDefault && !ResponseHelper.getPreference(this, AppSettings.featureUnlockedKey, "false").equals("true")) {
            String INSTALL_TO_PLAY_ACTIVITY = getStringRes(R.string.package_name)+".FeatureActivity";
            Intent intent = new Intent(INSTALL_TO_PLAY_ACTIVITY);
            intent.putExtra("obj", feedEntry);
            startActivity(intent);
            overridePendingTransition(R.anim.slide_right_to_left, R.anim.slide_right_to_farleft);
        } else {
            Context context = getApplicationContext();
            BackupDatabaseHelper mDbHelper = new BackupDatabaseHelper(context);

            // Gets the data repository in write mode
            SQLiteDatabase db = mDbHelper.getWritableDatabase();

            ContentValues values = new ContentValues();

            Cursor cursor = null;

            // Look up an existing row for this item and saved type
            String selection = "video_id = ? AND saved_type = ? ";
            String args[] = {feedEntry.getId(), type};

            SQLiteDatabase db_i = mDbHelper.getReadableDatabase();
            Cursor c = db_i.query(
                    "feed_item",  // The table to query
                    null,            // The columns to return
                    selection,          // The columns for the WHERE clause
                    args,          // The values for the WHERE clause
                    null,                   // don't group the rows
                    null,                   // don't filter by row groups
                    "date_created DESC"               // The sort order
            );

            // An empty result is closed here and leaves cursor null, so the insert branch runs. A
            // non-empty result is kept for the update branch, which closes it.
            if (c != null) {
                if (!c.moveToFirst()) {
                    c.close();
                } else {
                    cursor = c;
                }
            }

            if (cursor == null) {

                // Insert a new row
                values.put("video_id", feedEntry.getId());
                values.put("saved_type", type);
                values.put("title", feedEntry.getTitle());
                values.put("content", feedEntry.getContent());
                values.put("category_shortcode", feedEntry.getCategoryShortcode());
                values.put("category_name", feedEntry.getCategoryName());
                values.put("source", feedEntry.getSource());
                values.put("feed_shortcode", feedEntry.getFeedShortCode());
                values.put("link", feedEntry.getLink());
                values.put("link_text", feedEntry.getLinkText());
                values.put("link_share", feedEntry.getLinkShare());
                values.put("duration", feedEntry.getDuration());
                // image_available is stored as the text "true" or "false".
                if (feedEntry.getImageAvailable()) {
                    values.put("image_available", "true");
                } else {
                    values.put("image_available", "false");
                }
                values.put("image_small", feedEntry.getImageSmall());
                values.put("image_medium", feedEntry.getImageMedium());
                values.put("image_large", feedEntry.getImageLarge());
                values.put("date_created", ResponseHelper.currentTimestamp());
                db.insert("feed_item", "", values);
            } else {
                // Only date_created is rewritten, on the newest matching row. Saving the same
                // video with the same type again moves it to the top of the date order without
                // adding a row. The same video under another saved type gets its own row.
                cursor.moveToFirst();
                long itemId = cursor.getLong(cursor.getColumnIndexOrThrow("id"));
                values.put("date_created", ResponseHelper.currentTimestamp());

                // Which row to update, based on the ID
                String selection_i = "id = ?";
                String[] selectionArgs_i = {String.valueOf(itemId)};

                db.update(
                        "feed_item",
                        values,
                        selection_i,
                        selectionArgs_i);
                cursor.close();
            }
            // Closes the helper's database after either branch has finished.
            mDbHelper.close();

            if (type == "favourite") {
                Toast.makeText(this, getString(R.string.added_favourites), Toast.LENGTH_LONG).show();
                trackEvent("add_to_fav", "");
            }

            if (type == "watch_later") {
                Toast.makeText(this, getString(R.string.added_watch_later), Toast.LENGTH_LONG).show();
                trackEvent("add_to_watch_later", "");
            }

        }
    }

    public void shareVideo(String link, String title) {
        // The share_video event is logged before the chooser opens, so it counts every attempt,
        // including ones the user cancels.
        trackEvent("share_video", "");
        Intent sendIntent = new Intent(Intent.ACTION_SEND);
        sendIntent.setType("text/plain");
        sendIntent.putExtra(Intent.EXTRA_SUBJECT, title);
        sendIntent.putExtra(Intent.EXTRA_TEXT, link);
        startActivity(Intent.createChooser(sendIntent, "Share via"));
    }

    @Override
    public final void openWebView(final String url) {
        trackEvent("view_on_web", "");
        openUrl(url);
    }
}
