package org.obtebex.mobile.persistence;

/**
 * A Obtebex persistable is one that can be read and written
 * using a persistence provider.  Anyone implementing this interface is responsible
 * for marshalling and unmarshalling data on the object to/from a backing persistence
 * table.
 */
public interface ObtebexPersistable {
	/**
	 * Serialize this object for storage on a persistence layer.
	 * @return a PersistableTable that backs this object's data
	 */
	public PersistableTable serialize();

	/**
	 * Deserialize data from the backing table into this object's fields.
	 * @param table the table holding the persisted data
	 */
	public void deserialize(PersistableTable table);
}
