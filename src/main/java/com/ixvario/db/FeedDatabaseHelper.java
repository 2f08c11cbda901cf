/*
 * Creates and versions the SQLite database that stores feeds and their items. SQLiteOpenHelper
 * calls onCreate when the file has no tables yet. On any version change, up or down, both tables
 * are dropped and rebuilt through onCreate, so every stored feed and item is lost. Subclasses pass
 * only a Context, so they all open the same file name at the same version.
 */
package com.ixvario.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

public abstract class FeedDatabaseHelper extends SQLiteOpenHelper {

    public FeedDatabaseHelper(Context context) {
        // Version 9 is compared with the version stored in the file, and any difference triggers
        // onUpgrade or onDowngrade; null selects the default cursor factory.
        super(context, "SMNews.db", null, 9);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
    	String sql = "";
        // SQLite does not enforce VARCHAR lengths, so the sizes are declarations only, and every
        // column but id gets text affinity.
        sql = "CREATE TABLE feed (";
        sql += "id INTEGER PRIMARY KEY AUTOINCREMENT";
        sql += ",category_shortcode VARCHAR(30)";
        sql += ",category_name VARCHAR(30)";
        sql += ",shortcode VARCHAR(30)";
        sql += ",name VARCHAR(30)";
        sql += ",description TEXT";       
        sql += ",thumbnail VARCHAR(250)";
        sql += ",cover_img VARCHAR(250)";
        sql += ",rank VARCHAR(30)";
        sql += ",rating VARCHAR(30)";
        sql += ",follower_count VARCHAR(30)";
        sql += ",is_followed VARCHAR(5)";
        sql += ",date_updated VARCHAR(30)";
        sql += ",date_viewed VARCHAR(30)";
        sql += ",date_created VARCHAR(30)";
        sql += " )";
        Log.e("ERROR", sql);
        String feedTableSql = sql;
        sql = "CREATE TABLE feed_item (";
        sql += "id INTEGER PRIMARY KEY AUTOINCREMENT";
        sql += ",video_id VARCHAR(30)";
        sql += ",saved_type VARCHAR(30)";
        sql += ",title TEXT";       
        sql += ",content TEXT";
        sql += ",category_shortcode VARCHAR(30)";
        sql += ",category_name VARCHAR(30)";
        sql += ",source VARCHAR(30)";
        sql += ",feed_shortcode VARCHAR(30)";
        sql += ",link VARCHAR(250)";
        sql += ",link_text VARCHAR(30)";
        sql += ",link_share VARCHAR(30)";
        sql += ",duration VARCHAR(30)";
        sql += ",image_available VARCHAR(30)";
        sql += ",image_small VARCHAR(250)";
        sql += ",image_medium VARCHAR(250)";
        sql += ",image_large VARCHAR(250)";
        sql += ",date_created VARCHAR(30)";
        sql += " );";
        // Each index is named after its column and serves lookups of items by video_id or by
        // saved_type.
        sql += "CREATE INDEX video_id ON feed_item(video_id);";
        sql += "CREATE INDEX saved_type ON feed_item(saved_type);";
        Log.e("ERROR", sql);
        // The feed table is created before the feed_item statements are run, one at a time.
        db.execSQL(feedTableSql);
        // execSQL runs one statement per call, so the combined string is split on semicolons into
        // CREATE TABLE feed_item and the two CREATE INDEX statements.
        for (String statement : sql.split(";")) {
            db.execSQL(statement);
        }
    }

    @Override
    public void onDowngrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // The default SQLiteOpenHelper.onDowngrade throws, so an older build opening a newer file
        // rebuilds the schema instead.
        onUpgrade(db, oldVersion, newVersion);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // IF EXISTS lets the drops succeed even when a table is missing.
        db.execSQL("DROP TABLE IF EXISTS feed");
        db.execSQL("DROP TABLE IF EXISTS feed_item");
        onCreate(db);
    }
}
