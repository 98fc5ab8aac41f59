package org.obtebex.mobile.persistence;

/**
 * Data moves through a table. Implementations copy values in and out rather than keeping the
 * table.
 */
public interface TableBackedPersistable {

	public PersistableTable getBackingTable();
	
	/**
	 * Implementations of this interface must not set an internal
	 * field to the table. Instead, unpack field data from the
	 * table into instance fields on the object.
	 * 
	 * @param table
	 */
	public void setBackingTable(PersistableTable table);
}
