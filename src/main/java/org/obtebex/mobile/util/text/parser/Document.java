package org.obtebex.mobile.util.text.parser;

import m.java.util.ArrayList;

/**
 * A generic representation of data that has been parsed to some meaningful representation.
 *
 */
public class Document {
	/**
	 * The records in the document. 
	 */
	private ArrayList records;

	/**
	 * Constructs a new document.
	 */
	public Document() {
		// Every document starts with an empty record list, so getRecords never returns null unless
		// setRecords is given null.
		setRecords(new ArrayList());
	}

	/**
	 * Adds a specified record to the document.
	 * @param record New record to be added.
	 */
	public void addRecord(Record record) {
		getRecords().add(record);
	}
	

	/**
	 * Returns the records that have been saved in the document.
	 * @return Saved records.
	 */
	public ArrayList getRecords() {
		return records;
	}

	/**
	 * Sets the records that have been saved in the document.
	 * @param records Records to save.
	 */
	public void setRecords(ArrayList records) {
		this.records = records;
	}
}
