package org.obtebex.android.persistence;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.Serializable;
import java.security.InvalidParameterException;
import java.util.Collection;
import java.util.ConcurrentModificationException;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.Vector;

import org.obtebex.android.Objects;
import org.obtebex.mobile.exception.NotImplementedException;
import org.obtebex.android.util.Contexts;
import org.obtebex.android.util.Databases;
import org.obtebex.android.util.text.Formatter;
import org.obtebex.mobile.exception.WrappedRuntimeException;
import org.obtebex.mobile.util.io.IOUtility;
import org.obtebex.mobile.util.unit.time.ExecutionProfile;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * 
 * This class defines a database of serializable object instances.  In order to use this class, subclasses only need to override getDatabaseName(), getDatabaseVersion(), and construct this class with a set of key columns.
 * 
 * <p/>Columns definitions are defined using the ColumnDefintion class.
 * 
 * <p/>Key/T pair objects can be persisted using the persist(Map<String, Object> keyMap, T instance) method in such a way that they can only be retrieved using the get(Map<String, Object> keyMap),  with the key map matching the keys used in the persist method.
 *
 * @param <T>: the type of class of the objects to be persisted.
 */
public abstract class AbstractObjectStore<T> {	
	
	/**
	 * Every store keeps one table, with the serialized instance in a BLOB column beside one column
	 * per key.
	 */
	private static final Logger LOG = LoggerFactory.getLogger(AbstractObjectStore.class);
	
	/**
	 * The name of the column that houses the serialized object instance associated with the key.
	 */
	private static final String INSTANCE_COLUMN = "instance";
	
	private static final String[] INSTANCE_COLUMNS = { INSTANCE_COLUMN };
	
	private DatabaseHelper databaseHelper;
	
	/**
	 * The columns used as a key to access an object instance in the database.  The value of each of these fields must match for an object to returned.  
	 */
	private final Set<ColumnDefintion> keyColumns;
	
	/**
	 * Columns that are not supported yet; creating the table fails when this set is given.
	 */
	private final Set<ColumnDefintion> unsupportedColumns;
	
	/**
	 * The columns that currently exist in the database that are not part of the keys. 
	 */
	private final Set<ColumnDefintion> extraColumns;
	
	protected static final String TABLE_NAME = "object_instances"; 
	
	/**
	 * Constructs an AbstractObjectStore.
	 * 
	 * 
	 * @param keyColumns : Defines the columns and their value types that create the key matching into the table.
	 */
	protected AbstractObjectStore(Set<ColumnDefintion> keyColumns) {
		this.keyColumns = keyColumns;
		this.unsupportedColumns = null;
		this.extraColumns = null;
	}
	
	/**
	 * Constructs an AbstractObjectStore.
	 * 
	 * @param keyColumns : Defines the columns and their value types that create the key matching into the table.
	 * @param unsupportedColumns : columns that are not supported yet; creating the table fails when this is not null.
	 * @param extraColumns : allows you to define the set of columns that are currently in the database that are not part of the key columns.
	 */
	protected AbstractObjectStore(Set<ColumnDefintion> keyColumns, Set<ColumnDefintion> unsupportedColumns, Set<ColumnDefintion> extraColumns) {
		this.keyColumns = keyColumns;
		this.unsupportedColumns = unsupportedColumns;
		this.extraColumns = extraColumns;
	}
	
	/**
	 * 
	 * @return the T instance matching the key defined by the map of keys.
	 */
	protected T get(Map<String, Object> keyValues) {
		return getUnique(keyValues, null);
	}
	
	/**
	 * @return true if there are no persisted items.
	 */
	public boolean isEmpty() {
		return Databases.isEmpty(getDatabase(), TABLE_NAME);
	}
	
	public long getRowCount() {
		return Databases.getRowCount(getDatabase(), TABLE_NAME);
	}
	
	public long getRowCount(Context context) {
		return Databases.getRowCount(getDatabase(context), TABLE_NAME);
	}
	
	/**
	 * 
	 * @return a single instance of the type T matching the passed in key arguments.  If more than one instance matching the key exists, an IllegalStateException is thrown because that should not be the case.
	 */
	private T getUnique(Map<String, Object> keyValues, String orderBy) {
		List<T> list = getAll(keyValues, orderBy);
		
		if(list.size() == 1) {
			return list.get(0);
		} else if(list.size() > 1) {
			throw new IllegalStateException("More than one entry exists in the database for the keyMap: "+Formatter.toDisplayString(keyValues));
		} else {
			return null;
		}
	}
	
	/**
	 * 
	 * @return a single instance of the type T matching the passed in key arguments.  If more than one instance matching the key exists, an IllegalStateException is thrown because that should not be the case.
	 */
	private T getUnique(Map<String, Object> keyValues, String orderBy, Context context) {
		List<T> list = getAll(keyValues, orderBy, context);
		
		if(list.size() == 1) {
			return list.get(0);
		} else if(list.size() > 1) {
			throw new IllegalStateException("More than one entry exists in the database for the keyMap: "+Formatter.toDisplayString(keyValues));
		} else {
			return null;
		}
	}
	
	protected synchronized Vector<T> getAll(String orderBy) {
		return getAll(null, orderBy);
	}
	
	protected synchronized Vector<T> getAll(String column, Object value, String orderBy) {
	    return getAll(createKeyMap(column, value), orderBy);
    }
	
	/**
	 * 
	 * @return a Vector of instances of the type T matching the passed in key arguments.
	 */
	protected synchronized Vector<T> getAll(Map<String, Object> keyValues, String orderBy) {
		Cursor cursor = queryCursor(toSelection(keyValues), INSTANCE_COLUMNS, orderBy);
		
		Vector<T> result = new Vector<T>();
		
		try {
			// moveToFirst returns false for an empty cursor, so the loop body never runs and an
			// empty Vector is returned.
			if(cursor.moveToFirst()) {
				do {
					byte[] objectBytes = cursor.getBlob(0);
					
					try {
						result.add(Objects.<T>uncheckedCast(deserialize(objectBytes)));
					} catch (Throwable t) {
						LOG.warn("An error occurred while deserializing the object with keyMap: \""+Formatter.toDisplayString(keyValues)+"\n and database: \""+getDatabaseName()+"\".  This object must be removed.");
						if(keyValues != null && !keyValues.isEmpty()) {
							remove(keyValues);
						}
					}
				} while(cursor.moveToNext());
			}
		} finally {
			cursor.close();
		}
		
		return result;
	}
	
	/**
	 * 
	 * @return a Vector of instances of the type T matching the passed in key arguments.
	 */
	protected synchronized Vector<T> getAll(Map<String, Object> keyValues, String orderBy, Context context) {
		Cursor cursor = queryCursor(toSelection(keyValues), INSTANCE_COLUMNS, orderBy, context);
		
		Vector<T> result = new Vector<T>();
		
		try {
			if(cursor.moveToFirst()) {
				do {
					byte[] objectBytes = cursor.getBlob(0);
					
					try {
						result.add(Objects.<T>uncheckedCast(deserialize(objectBytes)));
					} catch (Throwable t) {
						LOG.warn("An error occurred while deserializing the object with keyMap: \""+Formatter.toDisplayString(keyValues)+"\n and database: \""+getDatabaseName()+"\".  This object must be removed.");
						if(keyValues != null && !keyValues.isEmpty()) {
							remove(keyValues);
						}
					}
				} while(cursor.moveToNext());
			}
		} finally {
			cursor.close();
		}
		
		return result;
	}
	
	protected Map<String, Object> createKeyMap(String column, Object value) {
	    Map<String, Object> result = new HashMap<String, Object>();
	    
	    result.put(column, value);
	    
	    return result;
	}
	
	/**
	 * 
	 * @param keyValues defines the key used to map an object into the database.
	 * @return number of rows deleted
	 */
	protected int remove(Map<String, Object> keyValues) {
		return removeSelection(toSelection(keyValues));
	}
	
	/**
	 * 
	 * @return the number of rows deleted
	 */
	protected synchronized int removeSelection(String select) {
		return getDatabase().delete(TABLE_NAME, select, null);
	}
		
	protected SQLiteDatabase getDatabase() {
		return getDatabaseHelper().getWritableDatabase();
	}
	
	protected SQLiteDatabase getDatabase(Context context) {
		return getDatabaseHelper(context).getWritableDatabase();
	}
	
	public synchronized int removeAll() {
		return getDatabase().delete(TABLE_NAME, null, null);
	}
	
	public synchronized int removeAll(Context context) {
		return getDatabase(context).delete(TABLE_NAME, null, null);
	}
	
	private Set<ColumnDefintion> getKeyColumns() {
		return keyColumns;
	}
	
	private Set<ColumnDefintion> getUnsupportedColumns() {
		return unsupportedColumns;
	}
	
	private Set<ColumnDefintion> getExtraColumns() {
		return extraColumns;
	}

	protected void addKey(ColumnDefintion columnDefintion) {
		getKeyColumns().add(columnDefintion);
	}
	
	/**
	 * Builds a WHERE clause like "name='bob'\n AND id='5'\n" with each value quoted by
	 * sqlEscapeString. Values other than String or Integer become null, which sqlEscapeString
	 * turns into a quoted literal rather than SQL NULL. Keys are pasted in unquoted, so they must
	 * be real column names. Clause order follows the map's iteration order.
	 */
	private String toSelection(Map<String, Object> keyValues) {
		if(keyValues == null) {
			return null;
		}
		StringBuilder selection = new StringBuilder();
		
		Set<String> keys = keyValues.keySet();
		
		for(String key : keys) {
			Object value = keyValues.get(key);
			
			if(selection.length() > 0) {
				selection.append(" AND ");
			}
			
			String stringValue = null;
			if(value instanceof String) {
				stringValue = (String)value;
			} else if(value instanceof Integer) {
				stringValue = ((Integer)value).toString();
			}
			
			selection.append(key+"="+DatabaseUtils.sqlEscapeString(stringValue)+"\n");
		}
		return selection.toString();
	}

	protected Vector<String> getStringColumn(String column) {
		return getStringColumn(column, null);
	}
	
	protected Vector<String> getStringColumn(String column, String selection) {
		return getStringColumn(column, selection, null);
	}
	
	protected Vector<String> getStringColumn(String column, String selection, String sortColumn) {
		return getStringColumn(false, column, selection, sortColumn);
	}
	
	/**
	 * Unlike getAll, the cursor is closed only on the normal path.
	 */
	protected Vector<String> getStringColumn(boolean distinct, String column, String selection, String sortColumn) {
		String[] columns = { column };
		
		Vector<String> data = new Vector<String>();
		
		Cursor cursor = queryCursor(distinct, selection, columns, sortColumn);
		
		if(cursor.moveToFirst()) {
			do {
				String name = cursor.getString(0);
				data.add(name);
			} while(cursor.moveToNext());
		}
		
		cursor.close(); 
		return data;
	}
	
	private Cursor queryCursor(String selection, String[] columns) {
		return queryCursor(selection, columns, null);
	}
	
	private Cursor queryCursor(String selection, String[] columns, String sortColumn) {
		return queryCursor(false, selection, columns, sortColumn);
	}
	
	private Cursor queryCursor(boolean distinct, String selection, String[] columns, String sortColumn) {
		return getDatabase().query(distinct, TABLE_NAME, columns, selection, null, null, null, sortColumn, null);
	}
	
	private Cursor queryCursor(String selection, String[] columns, String sortColumn, Context context) {
		return queryCursor(false, selection, columns, sortColumn, context);
	}
	
	private Cursor queryCursor(boolean distinct, String selection, String[] columns, String sortColumn, Context context) {
		return getDatabase(context).query(distinct, TABLE_NAME, columns, selection, null, null, null, sortColumn, null);
	}
	
	public Vector<T> loadAll() {
		return deserializeAll(queryCursor(null, INSTANCE_COLUMNS));
	}
	
	public Vector<T> loadAll(SQLiteDatabase database) {
		return deserializeAll(database.query(false, TABLE_NAME, INSTANCE_COLUMNS, null, null, null, null, null, null));
	}
	
	public Vector<T> loadAllAndOrderBy(String order) {
		return deserializeAll(queryCursor(null, INSTANCE_COLUMNS, order));
	}
	
	public Vector<T> loadAllAndOrderBy(String order, Context context) {
		return deserializeAll(queryCursor(null, INSTANCE_COLUMNS, order, context));
	}
	
	/**
	 * The key map is rebuilt from the cursor row, but the cursor holds only the instance column,
	 * so the map is empty; an empty map is not removed, as its empty selection would match every row.
	 */
	private Vector<T> deserializeAll(Cursor cursor) {
		Vector<T> result = new Vector<T>();
		
		if(cursor.moveToFirst()) {
			do {
				byte[] objectBytes = cursor.getBlob(0);
				
				try {
					result.add(Objects.<T>uncheckedCast(deserialize(objectBytes)));
				} catch (Throwable t) {
				    Map<String, Object> keyMap = cursorToKeyMap(cursor);
				    
				    LOG.error("An error occurred while deserializing the object with keyMap: "+Formatter.toDisplayString(keyMap)+"\n and database: \""+getDatabaseName()+"\".  This object must be removed: "+t.getMessage());
				    
					if(!keyMap.isEmpty()) {
						remove(keyMap);
					}
				}
			} while(cursor.moveToNext());
		}
		
		cursor.close(); 
		
		return result;
	}
	
	protected Object deserialize(byte[] bytes) throws ClassNotFoundException, IOException {
		return Objects.deserialize(bytes);
	}
	
	/**
	 * Builds a key map from every column of the cursor's current row except the instance column.
	 */
	private Map<String, Object> cursorToKeyMap(Cursor cursor) {
	    Map<String, Object> map = new HashMap<String, Object>();
	    
	    for(String columnName : cursor.getColumnNames()) {
	    	if(columnName.equals(INSTANCE_COLUMN)) {
	    		continue;
	    	}
	    	
	        map.put(columnName, cursor.getString(cursor.getColumnIndex(columnName)));
	    }
	    
	    return map;
	}
	
	/**
	 * Any version change drops the table and rebuilds it, so every stored object is lost on
	 * upgrade or downgrade.
	 */
	protected void onUpgrade(SQLiteDatabase database, int oldVersion, int newVersion) {
		database.execSQL("DROP TABLE "+TABLE_NAME+";");

		onCreate(database);
	}
	
	/**
	 * Produces e.g. "CREATE TABLE object_instances (instance BLOB, id TEXT, PRIMARY KEY (id));".
	 * Extra columns are included but kept out of the primary key. Empty key columns give "PRIMARY
	 * KEY ()", which SQLite rejects.
	 */
	protected void onCreate(SQLiteDatabase database) {
		StringBuilder sb = new StringBuilder();

		sb.append("CREATE TABLE "+TABLE_NAME+" (");
		sb.append(INSTANCE_COLUMN+" BLOB");

		appendColumns(sb);

		appendPrimaryKey(sb);

		appendUnsupportedColumns(sb);

		sb.append(");");

		database.execSQL(sb.toString());
	}

	protected void addColumn(ColumnDefintion toAdd, SQLiteDatabase database) {
		String sql = toAdd.getColumnName()+" "+toAdd.getColumnType();

		database.execSQL("ALTER TABLE "+TABLE_NAME+" ADD "+sql+";");
	}

	private void appendColumns(StringBuilder sb) {
		for(ColumnDefintion column : getKeyColumns()) {
			appendColumn(sb, column);
		}

		if(getExtraColumns() != null) {
			for(ColumnDefintion column : getExtraColumns()) {
				appendColumn(sb, column);
			}
		}	    	
	}

	private void appendColumn(StringBuilder sb, ColumnDefintion column) {
		sb.append(", "+column.getColumnName()+" "+column.getColumnType());
	}

	private void appendPrimaryKey(StringBuilder sb) {
		sb.append(", PRIMARY KEY (");
		boolean firstPrimaryKey = true;
		for(ColumnDefintion column : getKeyColumns()) {
			if(firstPrimaryKey) { firstPrimaryKey = false; } else { sb.append(", "); }
			sb.append(column.getColumnName());
		}
		sb.append(")");
	}

	/**
	 * Runs after the key and column text is built, so any non-null unsupported set, even an empty
	 * one, stops table creation.
	 */
	private void appendUnsupportedColumns(StringBuilder sb) {
		if(getUnsupportedColumns() != null) {
			throw new NotImplementedException();
		}
	}
	
	protected synchronized DatabaseHelper getDatabaseHelper() {
		if(this.databaseHelper == null) {
			setDatabaseHelper(createDatabaseHelper());
		}
		
		return databaseHelper;
	}
	
	/**
	 * The context only matters for the first call; once a helper exists it is reused whatever
	 * context is passed later.
	 */
	protected synchronized DatabaseHelper getDatabaseHelper(Context context) {
		if(this.databaseHelper == null) {
			if(context != null) {
				setDatabaseHelper(createDatabaseHelper(context));
			} else {
				setDatabaseHelper(createDatabaseHelper());
			}
		}
		
		return databaseHelper;
	}
	
	protected DatabaseHelper createDatabaseHelper() {
		return new DatabaseHelper();
	}
	
	protected DatabaseHelper createDatabaseHelper(Context context) {
		return new DatabaseHelper(context);
	}
	
	protected void setDatabaseHelper(DatabaseHelper databaseHelper) {
		this.databaseHelper = databaseHelper;
	}
	
	/**
	 * Opens the database named and versioned by the subclass; onCreate and onUpgrade go back to
	 * the store so subclasses can override them.
	 */
	protected class DatabaseHelper extends SQLiteOpenHelper {
		
		public DatabaseHelper(Context context) {
			super(context, AbstractObjectStore.this.getDatabaseName(), null, AbstractObjectStore.this.getDatabaseVersion());
		}
		
		public DatabaseHelper() {
		    super(Contexts.getMainContext(), AbstractObjectStore.this.getDatabaseName(), null, AbstractObjectStore.this.getDatabaseVersion());
        }
		
		@Override
		public void onCreate(SQLiteDatabase database) {
			AbstractObjectStore.this.onCreate(database);
		}
		
		@Override
		public void onUpgrade(SQLiteDatabase database, int oldVersion, int newVersion) {
			AbstractObjectStore.this.onUpgrade(database, oldVersion, newVersion);
		}
	}
	
	protected abstract int getDatabaseVersion();
	
	protected abstract String getDatabaseName();
	
	/**
	 * Persists the object inside the database with a key determined by the keyMap argument.
	 * 
	 * @param keyMap used to map into the database
	 * @param instance to be persisted
	 */	
	protected synchronized void persist(Map<String, Object> keyMap, T instance) {
	    if(isCollectionLike(instance)) {
	        LOG.warn("You should not persist a Collection, Map, Iterator, or Enumeration because serializing large groups of Objects has severe performance implications.  Use the store itself to group Objects by key instead.");
	    }
	    
		ExecutionProfile profile = new ExecutionProfile("persist "+instance);
		profile.start();
		
		if(LOG.isDebugEnabled()) {
			LOG.debug("Persisting object "+instance+" with keyMap: "+Formatter.toDisplayString(keyMap));
		}
		
		if(Objects.isSerializable(instance)) {
			try {
				profile.start("serialize");
				byte[] objectBytes = Objects.serialize((Serializable)instance);
				profile.endLastStarted();
				
				profile.start("getDatabase");
				SQLiteDatabase database = getDatabase();
				profile.endLastStarted();
				
				profile.start("createContentValues");
				ContentValues values = toContentValues(keyMap);
				values.put(INSTANCE_COLUMN, objectBytes);
				profile.endLastStarted();
				
				profile.start("remove");
				remove(keyMap);
				profile.endLastStarted();
				
				profile.start("insert");
				long result = database.insert(TABLE_NAME, null, values);
				profile.endLastStarted();
				
				// Insert returns -1 on failure; by then the old row is already gone, so the key is
				// left with no entry.
				if(result == -1) {
					throw new InvalidParameterException("An error occurred persisting object with keyMap: "+Formatter.toDisplayString(keyMap));
				}
				
				if(LOG.isDebugEnabled()) {
					LOG.debug("Finished persisting object "+instance+" with keyMap: "+Formatter.toDisplayString(keyMap));
				}
			} catch (ConcurrentModificationException e) {
				LOG.warn("The object ("+instance+") could not be persisted because it was changed while it was being serialized.");
			}
		} else {
			throw new RuntimeException("The class "+instance.getClass()+" does not implement Persistable or Serializable!");
		}
	}
    
   /**
    * Persists the object inside the database with a key determined by the keyMap argument.
    * 
    * @param keyMap used to map into the database
    * @param instance to be persisted
    */ 
   protected synchronized void persist(Map<String, Object> keyMap, T instance, Context context) {
       if(isCollectionLike(instance)) {
           LOG.warn("You should not persist a Collection, Map, Iterator, or Enumeration because serializing large groups of Objects has severe performance implications.  Use the store itself to group Objects by key instead.");
       }
       
       ExecutionProfile profile = new ExecutionProfile("persist "+instance);
       profile.start();
       
       if(LOG.isDebugEnabled()) {
           LOG.debug("Persisting object "+instance+" with keyMap: "+Formatter.toDisplayString(keyMap));
       }
       
       if(Objects.isSerializable(instance)) {
           try {
               profile.start("serialize");
               byte[] objectBytes = Objects.serialize((Serializable)instance);
               profile.endLastStarted();
               
               profile.start("getDatabase");
               SQLiteDatabase database = getDatabase(context);
               profile.endLastStarted();
               
               profile.start("createContentValues");
               ContentValues values = toContentValues(keyMap);
               values.put(INSTANCE_COLUMN, objectBytes);
               profile.endLastStarted();
               
               profile.start("remove");
               remove(keyMap);
               profile.endLastStarted();
               
               profile.start("insert");
               long result = database.insert(TABLE_NAME, null, values);
               profile.endLastStarted();
               
               if(result == -1) {
                   throw new InvalidParameterException("An error occurred persisting object with keyMap: "+Formatter.toDisplayString(keyMap));
               }
               
               if(LOG.isDebugEnabled()) {
                   LOG.debug("Finished persisting object "+instance+" with keyMap: "+Formatter.toDisplayString(keyMap));
               }
           } catch (ConcurrentModificationException e) {
               LOG.warn("The object ("+instance+") could not be persisted because it was changed while it was being serialized.");
           }
       } else {
           throw new RuntimeException("The class "+instance.getClass()+" does not implement Persistable or Serializable!");
       }
   }
   
    /**
     * Only a warning check: matches java.util types and the m.java.util equivalents; persisting
     * still proceeds.
     */
    private boolean isCollectionLike(T instance) {
        return ((instance instanceof Collection) || 
           (instance instanceof Map) || 
           (instance instanceof Iterator) ||
           (instance instanceof Enumeration)) ? true : ((instance instanceof m.java.util.Collection) || 
           (instance instanceof m.java.util.Map) || 
           (instance instanceof m.java.util.Iterator));
    }

	/**
	 * The path is read first, then the helper is closed so the file is copied with no open
	 * connection; the next database access opens a new helper.
	 */
	public synchronized void writeToFile(String outputFilePath) {
		try {
			String databasePath = getDatabase().getPath();
			
			resetDatabaseHelper();
			
			InputStream inputStream = new FileInputStream(databasePath);
			OutputStream outputStream = new FileOutputStream(outputFilePath);
			
			IOUtility.pipeStreams(inputStream, outputStream);
		} catch (IOException e) {
			throw new WrappedRuntimeException("An error occurred while writing the database "+
										  	  " to file ("+outputFilePath+")", e);
		}
	}
	
	protected synchronized void resetDatabaseHelper() {
		getDatabaseHelper().close();
		
		setDatabaseHelper(null);
	}
	
	/**
	 * Only key columns are copied; map entries for other columns are dropped. A key that is
	 * missing or null throws before anything is deleted. Values other than String or Integer are
	 * stored as null, and the key column is part of the primary key.
	 */
	private ContentValues toContentValues(Map<String, Object> keyMap) {
		ContentValues result = new ContentValues();
		
		for(ColumnDefintion column : getKeyColumns()) {
			Object value = keyMap.get(column.getColumnName());
			
			if(value == null) {
				throw new IllegalArgumentException("The specified keyMap does not contain an entry for the key: "+column);
			}
			
			String stringValue = null;
			if(value instanceof String) {
				stringValue = (String)value;
			} else if(value instanceof Integer) {
				stringValue = ((Integer)value).toString();
			}
			
			result.put(column.getColumnName(), stringValue);
		}
		
		return result;
	}
	
	protected int remove(String columnName, String value) {
		return remove(createKeyMap(columnName, value));
	}
	
	protected T get(String columnName, Object value, String orderBy) {
		return getUnique(createKeyMap(columnName, value), orderBy);
	}
		
	protected T get(String columnName, String value) {
		// The cast to Context picks the context overload; a null context falls back to the default
		// helper when one has to be created.
		return get(columnName, value, (Context)null);
	}
	
    protected T get(String columnName, Object value, String orderBy, Context context) {
	    return getUnique(createKeyMap(columnName, value), orderBy, context);
    }
    
	protected T get(String columnName, String value, Context context) {
		return get(columnName, value, null, context);
	}
	
	protected void persist(String column, Object object, T instance) {
		persist(createKeyMap(column, object), instance);
	}
	
	protected void persist(String column, Object object, T instance, Context context) {
		persist(createKeyMap(column, object), instance, context);
	}
}
