package org.obtebex.mobile.persistence;

import java.util.Hashtable;

import org.obtebex.mobile.rt.persistence.Persistable;

/**
 * A Hashtable that a persistence provider can store; ObtebexPersistable objects serialize their
 * fields into one, keyed by field name.
 */
public class PersistableTable extends Hashtable implements Persistable {

	/**
	 * Keep this fixed: a new value makes Java serialization reject tables written with the old
	 * one.
	 */
	private static final long serialVersionUID = 1L;

	public PersistableTable() {
		super();
	}

	public PersistableTable(int initialCapacity) {
		super(initialCapacity);
	}
}
