/*
 * Another FeedDatabaseHelper with the same database name, version and schema.
 */
package com.ixvario.db;

import android.content.Context;

public final class LocalDatabaseHelper extends FeedDatabaseHelper {
	public LocalDatabaseHelper(final Context context) {
		super(context);
	}
}
