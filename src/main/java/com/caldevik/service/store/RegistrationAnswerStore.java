/*
 * Saves the answers to registration chapter questions in a SQLite table keyed by question id, with
 * one row per question. Every public method opens the database through dbInstance, which also
 * makes sure the table exists, and closes it before returning. store updates the row if exists
 * finds the id and inserts one otherwise, then reports completion to the tracker. load fills an
 * object the caller passes in, and destroy empties the table.
 */
package com.caldevik.service.store;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import com.caldevik.model.registration.ChapterQuestion;
import com.caldevik.service.tracking.FlurryTracker;

public class RegistrationAnswerStore extends AbstractStore {

	/**
	 * The column order id, type, answer must match the positional cursor reads in load (0, 1, 2).
	 */
	private static final String TABLE_NAME = "registrationanswers",
			TABLE_CREATE = "CREATE TABLE IF NOT EXISTS registrationanswers " +
					"(id REAL PRIMARY KEY, type INTEGER, answer TEXT);",
			TABLE_DROP = "DROP TABLE IF EXISTS " + TABLE_NAME,
			INSERT = "INSERT INTO " + TABLE_NAME + " ( id, type, answer ) values ( ?, ?, ? )",
			UPDATE = "UPDATE " + TABLE_NAME + " SET type = ?, answer = ? WHERE id = ?";

	public static class RegistrationAnswerStoreHelper extends CaldeVikOpenHelper {
		private final String tableCreate, tableDrop;
		
		public RegistrationAnswerStoreHelper(
				final String tableName,
				final String tableCreate,
				final String tableDrop,
				final Context context) {
			super(tableName, context);
			this.tableCreate = tableCreate;
			this.tableDrop = tableDrop;
		}

		@Override protected String getCreateTableSQL() {
			return this.tableCreate;
		}

		@Override protected String getDropTableSQL() {
			return this.tableDrop;
		}		
	}

	private static SQLiteDatabase dbInstance(final Context context) {
		// A new helper is built on every call, and the CREATE IF NOT EXISTS run after opening does
		// nothing when the table is already there.
		final CaldeVikOpenHelper caldeVikOpenHelper = new RegistrationAnswerStoreHelper(TABLE_NAME, TABLE_CREATE, TABLE_DROP, context);
		final SQLiteDatabase database = caldeVikOpenHelper.getWritableDatabase();
		database.execSQL(TABLE_CREATE);
		return database;
	}

	public static void store(ChapterQuestion chapterQuestion, final Context context) {
		final SQLiteDatabase db = dbInstance(context);

		// exists opens and closes its own connection, separate from db.
		if (exists(chapterQuestion, context)) {
			final SQLiteStatement update = db.compileStatement(UPDATE);
			update.bindDouble(1, chapterQuestion.getType());
			update.bindString(2, chapterQuestion.getAnswer());
			// The id is bound last because the WHERE placeholder comes third in UPDATE.
			update.bindLong(3, chapterQuestion.getId());
			executeUpdate(update);
		} else {
			final SQLiteStatement insert = db.compileStatement(INSERT);
			insert.bindLong(1, chapterQuestion.getId());
			insert.bindDouble(2, chapterQuestion.getType());
			insert.bindString(3, chapterQuestion.getAnswer());
			executeInsert(insert);
		}
		// Tracking runs after either branch. With current chapter 3 and question id 12, the label
		// is "26_3_12".
		FlurryTracker.setTracker("singles:mobile:" + "chapter." + "question."
				+ "completed", "rq", 
				"26" + "_" + new SessionService(context).getCurrentRQChapter() + "_" 
				+ chapterQuestion.getId(), true, context);

		db.close();
	}

	private static boolean exists(ChapterQuestion chapterQuestion, final Context context) {

		boolean returnValue = false;
		final SQLiteDatabase db = dbInstance(context);

		final Cursor cursor = 
				db.query(TABLE_NAME, null, "id = ?", new String[] { String.valueOf( chapterQuestion.getId() ) }, null, null, null);		
		// This is true when at least one row with this id is found.
		if (cursorToFirst(cursor)) {
			returnValue = true;
		}
		if ( cursor != null && !cursor.isClosed() )
			cursor.close();

		db.close();
		return returnValue;
	}

	public static ChapterQuestion load(long id, ChapterQuestion chapterQuestion, final Context context) {
		final SQLiteDatabase db = dbInstance(context);

		final Cursor cursor = 
				db.query(TABLE_NAME, null, "id = ?", new String[] { String.valueOf( id ) }, null, null, null);		
		// If no row matches, chapterQuestion comes back unchanged, so the caller keeps the values
		// it passed in.
		if (cursorToFirst( cursor )) {
			chapterQuestion.setId( cursor.getLong( 0 ) );
			chapterQuestion.setType( cursor.getInt( 1 ) );
			chapterQuestion.setAnswer( cursor.getString( 2 ) );
		}

		// Close out resources
		if ( cursor != null && !cursor.isClosed() ) {
			cursor.close();
		}
		db.close();
		return chapterQuestion;
	}

	public static void destroy( final Context context ) {
		final SQLiteDatabase db = dbInstance( context );
		// A null where clause deletes every row but keeps the table.
		db.delete(TABLE_NAME, null, null);
		db.close();
	}

}
