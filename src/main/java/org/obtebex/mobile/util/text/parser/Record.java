package org.obtebex.mobile.util.text.parser;

import m.java.util.ArrayList;
import m.java.util.HashMap;

public class Record {

	private HashMap fieldIndexes;
	private ArrayList fields;
	private int line;
	
	public Record() {
		setFields(new ArrayList(15));
	}
	
	/**
	 * fieldIndexes maps column name to column index. The map is shared with the parser and is not
	 * copied.
	 */
	public Record(HashMap fieldIndexes) {
		setFields(new ArrayList(15));
		setFieldIndexes(fieldIndexes);
	}
	
	/**
	 * Header columns are numbered from 1 by TextParser, but fields are stored from 0. As a result,
	 * getField(name) returns the field one to the right of that column.
	 */
	public String getField(String column) {
		Integer index = (Integer) getFieldIndexes().get(column);
		if (index == null)
			throw new IllegalArgumentException("The specified column does not exist.");
		return (String) getFields().get(index.intValue());
	}

	/**
	 * Returns the line the record came from in a text file.
	 * @return Line the record came from in a text file.
	 */
	public int getLine() {
		return line;
	}

	/**
	 * Sets the line the record came from in a text file. 
	 * @param line Line the record came from in a text file.
	 */
	public void setLine(int line) {
		this.line = line;
	}
	
	public void addField(String field) {
		fields.add(field);
	}
	
	public String getField(int index) {
		return  (String) getFields().get(index);
	}
	
	/**
	 * Returns the fields found.
	 * @return Fields found.
	 */
	public ArrayList getFields() {
		return fields;
	}

	/**
	 * Sets the fields found.
	 * @param fields Fields to associate with this record.
	 */
	public void setFields(ArrayList fields) {
		this.fields = fields;
	}
	
	public String toString() {
		return getLine() + ": " + getFields();
	}

	/**
	 * Given the field name the index of the field
	 * within this record.
	 * @return Given the column name the column index.
	 */
	private HashMap getFieldIndexes() {
		return fieldIndexes;
	}

	/**
	 * Sets the given field names with the corresponding indices.
	 * @param fieldIndexes Columns with the corresponding indices.
	 */
	private void setFieldIndexes(HashMap fieldIndexes) {
		this.fieldIndexes = fieldIndexes;
	}

}
