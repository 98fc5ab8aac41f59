/*
 * Lazily resolves one platform-specific persistence implementation and turns class names or
 * strings into long GUIDs. Module GUIDs are scoped by prefixing the current module name, while
 * subclasses supply hashing, store creation and runtime object storage.
 */
package org.obtebex.mobile.rt.persistence;

import org.obtebex.mobile.persistence.UID;
import org.obtebex.mobile.persistence.mako.AbstractMakoStore;
import org.obtebex.mobile.rt.SingletonClassNames;
import org.obtebex.mobile.rt.system.MobileApplication;

public abstract class MobilePersistence {

	private static MobilePersistence instance;

	/**
	 * Created on first use through SingletonClassNames.MOBILE_PERSISTENCE inside a class lock; any
	 * failure is rethrown as a RuntimeException that keeps only the message.
	 */
	public static MobilePersistence instance() {
		if ( instance == null ) {
			synchronized ( MobilePersistence.class ) {
				if ( instance == null ) {
					try {
						instance = (MobilePersistence) SingletonClassNames.MOBILE_PERSISTENCE.newInstance();
					}
					catch ( Throwable t ) {
						throw new RuntimeException( t.getMessage() );
					}
				}
			}
		}
		return instance;
	}

	public final long getModuleGuid( Class clazz ) {
		return getModuleGuid( clazz.getName() );
	}

	public final long getModuleGuid( String uniqueString ) {
		return getModuleGuid( MobileApplication.instance().getModuleName(), uniqueString );
	}

	/**
	 * Joins the two strings with a colon before hashing, e.g. module "app" and "a.B" give
	 * getGuid("app:a.B").
	 */
	public final long getModuleGuid( String string, String uniqueString ) {
		String rc = string + ":" + uniqueString;
		return getGuid( rc );
	}

	/**
	 * Unlike getModuleGuid(Class), hashes the bare class name with no module prefix.
	 */
	public final long getGuid( Class clazz ) {
		return getGuid( clazz.getName() );
	}

	public abstract long getGuid( String uniqueString );

	public abstract AbstractMakoStore createMobileQueuesStore( UID uid );

	public abstract void putRuntimeObject( long guid, Object objectToStore );

	public abstract void putRuntimeObject( long guid, Object objectToStore, Object manager );

	public abstract Object getRuntimeObject( long guid );

	public abstract Object getRuntimeObject( long guid, Object manager );

	public abstract Object removeRuntimeObject( long guid );

	public abstract Object removeRuntimeObject( long guid, Object manager );
}
