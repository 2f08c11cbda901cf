/*
 * Uses FeedDatabaseHelper's database, schema and upgrade rules unchanged.
 */
package com.ixvario.db;

import android.content.Context;

public final class BackupDatabaseHelper extends FeedDatabaseHelper {
	public BackupDatabaseHelper(final Context context) {
		super(context);
	}
}
