/*
 * Deletes a saved feed entry from the local database and from the adapter, using state read from
 * the FeedItemRemoveListener that created it. The row is matched by both its id and its saved
 * type, so the same video saved under another type stays. The adapter calls change what the list
 * shows, so run must execute on the UI thread.
 */
package com.ixvario.gui;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.ixvario.db.BackupDatabaseHelper;
import com.ixvario.lib.FeedEntry;

final class RemoveFeedItemTask implements Runnable {

    //~ Instance fields ------------------------------------------------------------------------------------------------

    private com.ixvario.gui.FeedItemRemoveListener removeListener;


    //~ Constructors ---------------------------------------------------------------------------------------------------

    RemoveFeedItemTask(FeedItemRemoveListener feedItemRemoveListener) {
        this.removeListener = feedItemRemoveListener;
    }


    //~ Methods --------------------------------------------------------------------------------------------------------

    @Override
    public final void run() {

        FeedEntry feedItem = removeListener.feedItem;
        Context context = removeListener.context;
        String savedType   = removeListener.feedItem.getSavedType();

        // db object
        BackupDatabaseHelper databaseHelper = new BackupDatabaseHelper(
            context
        );
        SQLiteDatabase db = databaseHelper.getWritableDatabase();

        // delete from db
        String[] args = {feedItem.getId(),savedType};

        // Example: an entry with id V saved as "favourite" deletes only rows whose video_id is V
        // and whose saved_type is favourite.
        db.delete(
            "feed_item",
            "video_id = ? AND saved_type = ? ",
            args
        );
        databaseHelper.close();

        removeListener.adapter.remove(removeListener.feedItem);
        removeListener.adapter.notifyDataSetChanged();

    }

}
