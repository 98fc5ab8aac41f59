/*
 * Base for storage back ends that load, save and delete one Persistable, tagged with a UID and a
 * persistable class; safeDelete wraps delete so its failures are only logged.
 */
package org.obtebex.mobile.rt.persistence;

import m.org.apache.log4j.Logger;

import org.obtebex.mobile.persistence.PersistenceException;
import org.obtebex.mobile.persistence.UID;

public abstract class PersistenceProvider {

	private UID uid;

	private static final Logger log = Logger.getLogger( PersistenceProvider.class );
	/**
	 * Starts true; subclasses and callers read it through isEnsureInitialized.
	 */
	private boolean ensureInitialized = true;
	private Class clazz;

	public PersistenceProvider(){}

	public abstract Persistable load() throws PersistenceException;

	public abstract void save( Persistable persistable ) throws PersistenceException;

	public abstract void delete( Persistable persistable ) throws PersistenceException;

	/**
	 * Any Throwable from delete, including runtime errors, is caught and logged as a warning, so
	 * this call does not pass delete's failures on.
	 */
	public void safeDelete( Persistable persistable ) throws PersistenceException{
		try {
			delete( persistable );
		}
		catch ( Throwable t ) {
			log.warn( "Failed to destroy store. " + t.getMessage() );
		}
	}

	public abstract void commit();

	public abstract void reload();

	public void close(){
	}

	public final UID getUid() {
		return uid;
	}

	public void setUid( UID uid ) {
		this.uid = uid;
	}

	public final Class getPersistableClass() {
		return clazz;
	}

	public void setPersistableClass( Class clazz ) {
		this.clazz = clazz;
	}

	public final boolean isEnsureInitialized() {
		return ensureInitialized;
	}

	public final void setEnsureInitialized( boolean ensureInit ) {
		ensureInitialized = ensureInit;
	}
}
