/*
 * Caches one PersistenceProvider per UID, building it through the subclass on first request, and
 * closes and forgets all of them on dispose.
 */
package org.obtebex.mobile.rt.persistence;

import java.util.Enumeration;
import java.util.Hashtable;

import m.org.apache.log4j.Logger;

import org.obtebex.mobile.persistence.UID;
import org.obtebex.mobile.rt.SingletonClassNames;
import org.obtebex.mobile.util.java.Classes;

public abstract class MobilePersistenceProviderBroker {

	private static MobilePersistenceProviderBroker instance;

	private Logger log = Logger.getLogger( getClass() );
	private Hashtable providers;

	protected MobilePersistenceProviderBroker(){
		setProviders( new Hashtable() );
	}

	/**
	 * First call creates the platform subclass through SingletonClassNames; a failure prints its
	 * stack trace and is rethrown with the message only.
	 */
	public static MobilePersistenceProviderBroker instance() {
		if ( instance == null ) {
			try {
				instance = (MobilePersistenceProviderBroker) SingletonClassNames.MOBILE_PERSISTENCE_PROVIDER_BROKER.newInstance();
			}
			catch ( Throwable t ) {
				t.printStackTrace();
				throw new RuntimeException( t.getMessage() );
			}
		}
		return instance;
	}

	/**
	 * The persistableClass is used only when a provider is created; a later call with the same UID
	 * returns the cached provider whatever class is given.
	 */
	public PersistenceProvider getPersistenceProvider( UID uid , Class persistableClass ) {
		PersistenceProvider provider = (PersistenceProvider) getProviders().get(uid);

		if (provider == null) {
			provider = newPersistenceProvider(uid, persistableClass);
			getProviders().put(uid, provider);
		}

		return provider;
	}

	protected abstract PersistenceProvider newPersistenceProvider(UID uid, Class persistableClass);

	/**
	 * Swaps in an empty table before closing the old providers, so later requests build new ones;
	 * a provider whose close throws is logged and the rest are still closed.
	 */
	public synchronized void dispose(){
		Enumeration e = getProviders().elements();
		setProviders( new Hashtable() );

		while ( e.hasMoreElements() ) {
			PersistenceProvider provider = (PersistenceProvider) e.nextElement();
			try {
				provider.close();
			}
			catch ( Throwable ignored ) {
				log.warn( "Error closing " + Classes.getClassName( provider ) );
			}
		}
	}

	private void setProviders( Hashtable providers ) {
		this.providers = providers;
	}

	private Hashtable getProviders() {
		return providers;
	}
}
