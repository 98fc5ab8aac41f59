package com.caldevik.service.store;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

/**
 * Shared helpers of the SQLite answer stores: cursor positioning and running compiled statements.
 */
public abstract class AbstractStore {

	/**
	 * Moves the cursor to its first row; false for a null or empty cursor.
	 */
	protected static boolean cursorToFirst(Cursor cursor) {
		return cursor != null && cursor.moveToFirst();
	}

	/**
	 * Runs the insert and closes the statement; the new row id, or -1 when nothing was inserted.
	 */
	protected static long executeInsert(SQLiteStatement statement) {
		try {
			// The statement is closed even when the insert throws, so a statement passed here can
			// be run only once.
			return statement.executeInsert();
		} finally {
			statement.close();
		}
	}

	/**
	 * Runs the update and closes the statement; the number of rows changed.
	 */
	protected static int executeUpdate(SQLiteStatement statement) {
		try {
			// Also closes the statement on failure; each statement serves a single call.
			return statement.executeUpdateDelete();
		} finally {
			statement.close();
		}
	}
}
