package com.caldevik.service.store;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

/**
 * Base helper that drops and recreates its single table on any version change, losing stored rows.
 */
public abstract class CaldeVikOpenHelper extends SQLiteOpenHelper {
	
	private final static int DATABASE_VERSION = 1;
	
	/* Operations */
	public CaldeVikOpenHelper( String name, Context context ) {
		super( context, name, null, DATABASE_VERSION );
	}
	
	public void onCreate( SQLiteDatabase db ) {
		db.execSQL( getCreateTableSQL() );
	}
	
	public void onUpgrade( SQLiteDatabase db, int oldVersion, int newVersion ) {
		db.execSQL( getDropTableSQL() );
		onCreate( db );
	}
	
	/**
	 * Returns a writable database; if the first attempt fails, tries once more.
	 */
	@Override
	public synchronized SQLiteDatabase getWritableDatabase() {
		// A failure on the first open is swallowed and tried once more; callers still get null if
		// both fail.
		SQLiteDatabase db = createWritableDatabase();
		
		if ( db == null ) {
			Log.w( "AbstractOpenHelper#getWritableDatabase", "First attempt at obtaining a Database was null and unsuccessful; Deleted the table and attempting again." );
			
			db = createWritableDatabase();
		}
		
		return db;
	}
	
	/**
	 * Wrapper around the SQLiteOpenHelper's getWritableDatabase() method; Protects against SQLite exceptions.
	 */
	private synchronized SQLiteDatabase createWritableDatabase() {
		SQLiteDatabase database = null;
		
		try {
			// Any exception is caught, not just SQLite ones, so the cause is lost and only null
			// reaches the caller.
			database = super.getWritableDatabase();
		} catch ( Exception e ) {
			// Do nothing; The calling method expects a null return if there is an exception.
		}
		
		return database;
	}
	
	/* Implementation Specific Requirements */
	
	/**
	 * Subclasses implement to provide a valid SQL statement for dropping an old SQLite database.
	 * 
	 * @return the SQL statement string for dropping an old table
	 */
	protected abstract String getDropTableSQL();
	
	/**
	 * Subclasses implement to provide a valid SQL statement for creating a new SQLite table; Order matters.
	 * 
	 * @return the SQL statement string for creating a new table
	 */
	protected abstract String getCreateTableSQL();
	
}
