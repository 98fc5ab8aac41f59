/*
 * Abstract access to the platform's mail: listeners on views and folders, reading message headers
 * and bodies, composing a new email, and listing the device's mail addresses and stores. One
 * shared subclass instance is created lazily.
 */
package org.obtebex.mobile.rt.system;

import m.java.util.Map;
import m.java.util.Set;

import org.obtebex.mobile.rt.SingletonClassNames;

public abstract class MobileEmail {

	private static MobileEmail instance;
	protected static final int FOLDER_TYPE_ANY = -9999;

	/**
	 * Double-checked creation from SingletonClassNames.MOBILE_EMAIL under the class lock; failures
	 * surface as a RuntimeException holding only the message.
	 */
	public static MobileEmail instance(){
		if ( instance == null ) {
			synchronized ( MobileEmail.class ) {
				if ( instance == null ) {
					try {
						instance = (MobileEmail) SingletonClassNames.MOBILE_EMAIL.newInstance();
					}
					catch ( Throwable t ) {
						throw new RuntimeException( t.getMessage() );
					}
				}
			}
		}
		return instance;
	}

	protected MobileEmail(){}

	public abstract void attachViewListener( Object listener );

	public abstract void attachFolderListener( Object listener );

	public abstract void attachFolderListener( Object view, int type );

	public abstract void removeFolderListener( Object listener );

	public abstract void removeFolderListener( Object listener, int type );

	public abstract String getFromAddress( Object message );

	public abstract Map getHeaderContent( Object message );

	public abstract String getMultipartBodyContent( Object message );

	public abstract boolean hasUnreadMessages();

	public abstract void createAndShowNewEmail( String[] addresses, String subject, String body );

	/**
	 * getDeviceProfileAsXml treats a null or empty result as having no addresses.
	 */
	public abstract Set getAllEmailAddresses();

	public abstract String getDefaultEmailAddress();

	public abstract Set getUniqueStores();
}
