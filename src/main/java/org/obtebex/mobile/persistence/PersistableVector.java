package org.obtebex.mobile.persistence;

import java.util.Vector;

import org.obtebex.mobile.rt.persistence.Persistable;

/**
 * A Vector that a persistence provider can store as one object.
 */
public class PersistableVector extends Vector implements Persistable {

	/**
	 * Keep this fixed, or vectors serialized earlier no longer deserialize.
	 */
	private static final long serialVersionUID = 1L;

	public PersistableVector() {
		super();
	}

	public PersistableVector(int initialCapacity) {
		super(initialCapacity);
	}
}
