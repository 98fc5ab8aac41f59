package com.caldevik.service.store;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.database.sqlite.SQLiteStatement;
import android.util.Log;

import com.caldevik.model.Profile;

import org.obtebex.mobile.util.text.Text;

/**
 * Keeps one Profile's answer per row in its own database file; rows are matched by id together
 * with first name, so two rows never merge unless both agree.
 */
public class CloseEndedAnswersStore extends AbstractStore {
	
	private static final String DATABASE_NAME = "close_ended_answers.db";
	private static final String INSERT = "INSERT INTO ceq_answers ( id, name, response ) values ( ?, ?, ? )";
	private static final String TABLE_NAME = "ceq_answers";
	private static final String TABLE_DROP = "DROP TABLE IF EXISTS " + TABLE_NAME;
	/**
	 * No key or unique constraint; store removes any earlier row of the same Profile before adding
	 * the new one, and load reads the most recently added row.
	 */
	private static final String TABLE_CREATE = "CREATE TABLE IF NOT EXISTS " + TABLE_NAME + " (id REAL, name TEXT, response TEXT);";
	private static final int DATABASE_VERSION = 1;
	
	private SQLiteStatement insertStatement;
	private SQLiteDatabase db;
	
	private static class CloseEndedAnswerHelper extends SQLiteOpenHelper {
		
		CloseEndedAnswerHelper( Context context ) {
			super( context, DATABASE_NAME, null, DATABASE_VERSION );
		}
		
		public void onCreate( SQLiteDatabase db ) {
			db.execSQL( TABLE_CREATE );
		}
		
		public void onUpgrade( SQLiteDatabase db, int oldVersion, int newVersion ) {
			Log.w( "CloseEndedAnswerHelper#onUpgrade", "Upgrading database; This will drop tables and recreate." );
			db.execSQL( TABLE_DROP );
			onCreate( db );
		}
		
	}		
	
	public CloseEndedAnswersStore( Context context ) {
		CloseEndedAnswerHelper openHelper = new CloseEndedAnswerHelper( context );
		
		// Opened once here; the compiled insert below is tied to this handle and stops working
		// once the database is closed.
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
	 * Stores a Profile's response.
	 * 
	 * @param profile
	 *            the Profile that has the response
	 * @param response
	 *            the response to store
	 */
	public void store( Profile profile, String response ) {
		destroy( profile );
		//Bind the values
		insertStatement.bindLong( 1, profile.getId() );
		insertStatement.bindString( 2, profile.getFirstName() );
		insertStatement.bindString( 3, response );
		
		//Insert and check
		if ( insertStatement.executeInsert() < 0 ) {
			Log.e( "CloseEndedAnswerStore#store", "Error storing response: " + response );
		} else {
			Log.d( "CloseEndedAnswerStore#store", "Stored response: " + response );
		}
	}
	
	/**
	 * Loads the response of a Profile and closes the database afterwards.
	 * 
	 * @param profile
	 *            the Profile whose response needs to be loaded
	 * @return the stored response of the Profile, or an empty string
	 */
	public String load( Profile profile ) {
		String answer = "";
		// Both id and first name must match, so a renamed Profile no longer finds its earlier
		// answer.
		Cursor c = db.query( TABLE_NAME, null, "id = ? AND name = ?", new String[] { String.valueOf( profile.getId() ), profile.getFirstName() }, null, null, "rowid DESC" );
		
		if ( cursorToFirst( c ) ) {
			// Column index 2 is response, following the column order in the create statement.
			answer = c.getString( 2 );
		}
		
		if ( c != null && !c.isClosed() ) {
			c.close();
		}
		
		if ( Text.hasContent( answer ) ) {
			Log.d( "CloseEndedAnswerStore#load", "Loading response: " + answer );
		}
		
		// Close the database
		db.close();
		
		return answer;
	}
	
	/**
	 * Destroys the local response of a Profile, matched by id and first name.
	 * 
	 * @param profile
	 *            the Profile whose response is destroyed
	 */
	public void destroy( Profile profile ) {
		Log.d( "CloseEndedAnswerStore#destroy", "Destroyed :" + profile.getFirstName() );
		db.delete( TABLE_NAME, "id = ? AND name = ?", new String[] { String.valueOf( profile.getId() ), profile.getFirstName() } );
	}
	
}
