/*
 * Keeps at most one draft, a subject and a message, for each match id in its own SQLite file. The
 * constructor opens the writable database and compiles the insert once; store rebinds all three
 * parameters of that statement on each call. load builds a Message from the matching row, and
 * destroy removes that row. Replacing a draft takes destroy before store, because an insert for an
 * existing id is ignored.
 */
package com.caldevik.service.store;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.database.sqlite.SQLiteStatement;
import android.util.Log;

import com.caldevik.model.Message;

public class EHMailDraftStore {
	
	private static final String DATABASE_NAME = "drafts.db";
	/**
	 * With id as primary key, OR IGNORE drops a second insert for the same id and keeps the first
	 * draft; executeInsert then reports -1 and the error below is logged.
	 */
	private static final String INSERT = "INSERT OR IGNORE INTO drafts ( id, subject, message ) values ( ?, ?, ? )";
	private static final String TABLE_NAME = "drafts";
	private static final String TABLE_DROP = "DROP TABLE IF EXISTS " + TABLE_NAME;
	private static final String TABLE_CREATE = "CREATE TABLE IF NOT EXISTS " + TABLE_NAME + " (id REAL PRIMARY KEY, subject TEXT, message TEXT);";
	private static final int DATABASE_VERSION = 1;
	
	private SQLiteStatement insertStatement;
	private SQLiteDatabase db;
	
	private static class EHMailDraftHelper extends SQLiteOpenHelper {
		
		EHMailDraftHelper( Context context ) {
			super( context, DATABASE_NAME, null, DATABASE_VERSION );
		}
		
		public void onCreate( SQLiteDatabase db ) {
			db.execSQL( TABLE_CREATE );
		}
		
		public void onUpgrade( SQLiteDatabase db, int oldVersion, int newVersion ) {
			Log.w( "EHMailDraftHelper#onUpgrade", "Upgrading database; This will drop tables and recreate." );
			db.execSQL( TABLE_DROP );
			onCreate( db );
		}
		
	}		
	
	public EHMailDraftStore( Context context ) {
		EHMailDraftHelper openHelper = new EHMailDraftHelper( context );
		
		db = openHelper.getWritableDatabase();
		insertStatement = db.compileStatement( INSERT );
	}
	
	/**
	 * Closes the SQLiteDatabase if it is open.
	 */
	public void close() {
		if ( db.isOpen() ) {
			db.close();
		}
	}
	
	/**
	 * Stores a draft message for a match.
	 */
	public void store( long id, String subject, String message ) {
		//Bind the values
		insertStatement.bindLong( 1, id );
		insertStatement.bindString( 2, subject );
		insertStatement.bindString( 3, message );
		
		//Insert and check
		if ( insertStatement.executeInsert() < 0 ) {
			Log.e( "CategoryHelper#store", "Error storing cookie: " + message + "\n for match: " + id );
		}
	}
	
	/**
	 * Loads the draft message of a match.
	 * 
	 * @param id
	 *            the match id
	 * @return message, empty if no draft is stored
	 */
	public Message load( long id ) {
		// Search by id
		Cursor c = db.query( TABLE_NAME, null, "id = ?", new String[] { Long.toString( id ) }, null, null, null, null );
		// A fresh Message is returned even when no row matches, so callers get an empty Message
		// rather than null; indices 1 and 2 follow the column order id, subject, message.
		Message message = new Message();
		if ( c.moveToFirst() ) {
			message.setSubject( c.getString( 1 ) );
			message.setMessage( c.getString( 2 ) );
		}

		if ( c != null && !c.isClosed() ) {
			c.close();
		}
		return message;
	}
	
	/**
	 * Destroys the draft of a single match by id.
	 */
	public void destroy( long id ) {
		// An id with no stored draft deletes nothing and raises no error.
		db.delete( TABLE_NAME, "id=?", new String[] { Long.toString( id ) } );
	}
	
}
