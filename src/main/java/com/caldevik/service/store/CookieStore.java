package com.caldevik.service.store;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.database.sqlite.SQLiteStatement;
import android.util.Log;

import java.util.Vector;

/**
 * Holds cookies with their expiration in milliseconds so that only live ones are handed back.
 */
public class CookieStore {
	
	private static final String DATABASE_NAME = "cookies.db";
	private static final String INSERT = "INSERT INTO cookies ( name, value, expiration, path ) values ( ?, ?, ?, ? )";
	private static final String TABLE_NAME = "cookies";
	private static final String TABLE_DROP = "DROP TABLE IF EXISTS " + TABLE_NAME;
	/**
	 * Expiration is bound as a string; the comparison in loadAll relies on SQLite treating it as a
	 * number, so a non-numeric value may not compare as a time.
	 */
	private static final String TABLE_CREATE = "CREATE TABLE IF NOT EXISTS " + TABLE_NAME + " (name TEXT, value TEXT, expiration TIMESTAMP, path TEXT);";
	private static final int DATABASE_VERSION = 1;
	
	private SQLiteStatement insertStatement;
	private SQLiteDatabase db;
	
	private static class CookieHelper extends SQLiteOpenHelper {
		
		CookieHelper( Context context ) {
			super( context, DATABASE_NAME, null, DATABASE_VERSION );
		}
		
		public void onCreate( SQLiteDatabase db ) {
			db.execSQL( TABLE_CREATE );
		}
		
		public void onUpgrade( SQLiteDatabase db, int oldVersion, int newVersion ) {
			Log.w( "CookieHelper#onUpgrade", "Upgrading database; This will drop tables and recreate." );
			db.execSQL( TABLE_DROP );
			onCreate( db );
		}
		
	}		
	
	public CookieStore( Context context ) {
		CookieHelper openHelper = new CookieHelper( context );
		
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
	 * Stores a cookie locally.
	 * 
	 * @param cookieName
	 *            the name of the cookie
	 * @param cookieValue
	 *            the value of the cookie
	 * @param expirationDate
	 *            the expiration date (milliseconds as string) of the cookie
	 * @param cookiePath
	 *            the path of the cookie
	 */
	public void store( String cookieName, String cookieValue, String expirationDate, String cookiePath ) {
		//Bind the values
		insertStatement.bindString( 1, cookieName );
		insertStatement.bindString( 2, cookieValue );
		insertStatement.bindString( 3, expirationDate );
		insertStatement.bindString( 4, cookiePath );
		
		//Insert and check
		if ( insertStatement.executeInsert() < 0 ) {
			Log.e( "CategoryHelper#store", "Error storing cookie: " + cookieName );
		}
	}
	
	/**
	 * Loads cookies as "name=value" strings; all but the last end with ";".
	 * 
	 * @param whereClause
	 *            the where clause
	 * @param whereClauseValues
	 *            the values in the where clause
	 * @param limit
	 *            the limit clause
	 * @return loaded cookies
	 */
	private Vector<String> load( String whereClause, String[] whereClauseValues, String limit ) {
		Vector<String> cookies = new Vector<String>();
		
		Cursor results = db.query( TABLE_NAME, null, whereClause, whereClauseValues, null, null, null, limit );
		
		// On an empty result the vector comes back empty, not null.
		if ( results.moveToFirst() ) {
			do {
				String cookie = results.getString( 0 ) + "=" + results.getString( 1 );
				// Every cookie but the last gets a trailing separator, e.g. "a=1;", "b=2", so
				// joining the elements gives a single header value.
				if ( !results.isLast() ) {
					cookie += ";";
				}
				
				cookies.addElement( cookie );
			} while ( results.moveToNext() );
		}
		
		if ( results != null && !results.isClosed() ) {
			results.close();
		}
		
		return cookies;
	}
	
	/**
	 * Loads all stored cookies that have not expired.
	 * 
	 * @return loaded cookies
	 */
	public Vector<String> loadAll() {
		// Only rows whose expiration is later than now in milliseconds are returned; equal means
		// expired.
		return load( "expiration > ?", new String[] { String.valueOf( System.currentTimeMillis() ) }, null );
	}
	
	/**
	 * Destroys all stored cookies.
	 */
	public void destroy() {
		// Removes every row, expired or not.
		db.delete( TABLE_NAME, null, null );
	}
	
}
