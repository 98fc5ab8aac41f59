package org.obtebex.mobile.rt.persistence;

/**
 * Implemented by an entity that can be saved by a PersistenceProvider.
 */
public interface Persistable extends java.io.Serializable {


}
