/*
 * Stores string key/value pairs for AbstractMakoStore in one SQLite table with a text primary-key
 * id column and a text data column, using one database file per UID. The constructor opens a
 * writable database through the inner DatabaseHelper, which creates the table when the file is
 * new, and drops and recreates it on a version upgrade. Lookups read one row or all rows, and
 * updates upsert by trying an UPDATE and inserting when no row matched. onDestroy deletes every
 * row but keeps the file, and onCommit does nothing because each write is sent to the database as
 * it happens.
 */
package org.obtebex.mobile.rt.android.persistence.mako;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.Hashtable;

import org.obtebex.mobile.persistence.UID;
import org.obtebex.mobile.persistence.mako.AbstractMakoStore;
import org.obtebex.mobile.rt.android.system.DefaultApplication;

public abstract class AndroidMakoStore extends AbstractMakoStore 
{
    private SQLiteDatabase mDatabase;
    private static final String FILE_PREFIX = "mako_storage";
    private static final String DB_SUFFIX = ".db";
    private static final String TABLE_NAME = "serial_objects";
    private static final String COLUMN_ID = "serialId";
    private static final String COLUMN_DATA = "serialData";
    /**
     * Column order matters: loadAllObjects queries with a null projection and reads the id from
     * position 0 and the data from position 1.
     */
    private static final String CREATE_TABLE_SQL = "CREATE TABLE IF NOT EXISTS " + TABLE_NAME + " ( " + COLUMN_ID + " TEXT PRIMARY KEY, " + COLUMN_DATA + " TEXT )";
    private static final String DROP_TABLE_SQL = "DROP TABLE IF EXISTS " + TABLE_NAME;
    private static final String ID_WHERE_CLAUSE = COLUMN_ID + " = ?";
    /**
     * Passed to SQLiteOpenHelper; raising it triggers onUpgrade, which drops all stored rows.
     */
    private static int databaseVersion = 1;
    
	protected AndroidMakoStore(UID uid) 
	{
		// The context is resolved through DefaultApplication, so that must already hold a context
		// before a store is built.
		this(uid, DefaultApplication.getContext().getApplicationContext());
	}
    
	protected AndroidMakoStore(UID uid, Context context)
	{
		
		DatabaseHelper dbHelper = new DatabaseHelper(context, databaseFileName(uid));
		// getWritableDatabase creates or upgrades the file through the DatabaseHelper callbacks,
		// so construction can do disk I/O.
		SQLiteDatabase db = dbHelper.getWritableDatabase();
		setDatabase(db);
	}
	
	private static String databaseFileName(UID uid)
	{
		// For example, a UID with id 7 gives "mako_storage7.db".
		return FILE_PREFIX + uid.getId() + DB_SUFFIX;
	}

	@Override
	public void onDestroy()
	{
		// A null where clause deletes every row; the table and the file remain.
		mDatabase.delete(TABLE_NAME, null, null);
	}

	@Override
	protected Hashtable loadAllObjects()
	{
		Hashtable hashTable = new Hashtable();
		Cursor cursor = getDatabase().query(TABLE_NAME, null, null, null , null, null, null);
		
		// On an empty table moveToFirst returns false and an empty Hashtable is returned.
		if (cursor.moveToFirst())
		{
		    do
		    {
	            hashTable.put(cursor.getString(0), cursor.getString(1));
		    }
		    while (cursor.moveToNext());
		}
		if (cursor != null && !cursor.isClosed())
		{
		    cursor.close();
		}
		return hashTable;
	}

	@Override
	protected void onCommit() 
	{
		// Do nothing
	}

	@Override
	protected String onLoadObject(String key)
	{
	    Cursor cursor = getDatabase().query(TABLE_NAME, new String[] { COLUMN_DATA }, ID_WHERE_CLAUSE, new String[] { key }, null, null, null);
	    String retval = null;
	    // A key with no row yields null.
	    if (cursor.moveToFirst())
	    {
	        retval = cursor.getString(0);
	    } 
        if (cursor != null && !cursor.isClosed())
        {
            cursor.close();
        }
	    return retval;
	}

	@Override
	protected void onUpdateObject(String key, String value)
	{
	    SQLiteDatabase db = getDatabase();
	    ContentValues vals = new ContentValues();
	    vals.put(COLUMN_ID, key);
	    vals.put(COLUMN_DATA, value);

	    // update returns the number of rows changed, and 0 means the key is absent, so the row is
	    // inserted; the primary key keeps at most one row per key.
	    if (db.update(TABLE_NAME, vals, ID_WHERE_CLAUSE, new String[] { key }) == 0) 
	    {
	        db.insert(TABLE_NAME, null, vals);
	    }
	    
	}
	
    protected int getDatabaseVersion()
    {
        return databaseVersion;
    }
    
    private void setDatabase(SQLiteDatabase database)
    {
        mDatabase = database;
    }
    
    private SQLiteDatabase getDatabase()
    {
        return mDatabase;
    }
	
    private class DatabaseHelper extends SQLiteOpenHelper 
    {

        public DatabaseHelper(Context context, String databaseName)
        {
            // The version comes from the enclosing store's getDatabaseVersion, which subclasses
            // may override.
            super(context, databaseName, null, getDatabaseVersion() );
        }

        @Override
        public void onCreate(SQLiteDatabase db)
        {
            db.execSQL(CREATE_TABLE_SQL);
        }

        @Override
        public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) 
        {
            // An upgrade discards all stored data rather than migrating it.
            db.execSQL(DROP_TABLE_SQL);
            onCreate(db);
        }
    }

}
