package org.obtebex.android.persistence;

/**
 * This class defines the characteristics of a column in a database to encapsulate its data type and other characteristic.  
 */
public class ColumnDefintion {

	private String columnName;
	private String columnType;
	
	public ColumnDefintion(String key, String type) {
		this.columnName = key;
		this.columnType = type;
	}
	
	public void setColumnName(String keyColumn) {
		this.columnName = keyColumn;
	}
	
	public String getColumnName() {
		return columnName;
	}
	
	public void setColumnType(String keyType) {
		this.columnType = keyType;
	}
	
	public String getColumnType() {
		return columnType;
	}
	
	public String toString() {
		return getColumnName()+"("+getColumnType()+")";
	}
}
