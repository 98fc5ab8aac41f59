package org.obtebex.android.util;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

public class Databases {

	public static final String[] COUNT_COLUMN = new String[]{"count(1)"};
	
	public static boolean isEmpty(SQLiteDatabase db, String tableName) {
		
		return getRowCount(db, tableName) == 0;
	}
	
	public static long getRowCount(SQLiteDatabase db, String tableName) {
		
		// Runs a count(1) query over the whole table; the cursor is closed before returning.
		Cursor countCursor = db.query(tableName, COUNT_COLUMN, null, null, null, null, null);

		try {

			countCursor.moveToFirst();
		
			return countCursor.getLong(0);
		} finally {
			countCursor.close();
		}
	}
}
