package org.obtebex.android.util;

import android.content.ContentValues;
import android.net.Uri;
import android.provider.Contacts;

import m.org.apache.log4j.Logger;

public class DeviceContacts {
    
	static final Logger log = Logger.getLogger(DeviceContacts.class);

	/**
	 * Creates a new device contact given a name.  Contact will automatically be in the "My Contacts" group.
	 * @param name The name of the new device contact.
	 * @return The Uri of the new device contact.  If there was an error null will be returned.
	 */
	@SuppressWarnings("deprecation")
	public static Uri createContact(final String name) {
		ContentValues values = new ContentValues();
		values.put(Contacts.People.NAME, name);
		// New contacts are created starred.
		values.put(Contacts.People.STARRED, Integer.valueOf(1));
		final Uri uri;
		try {
			// getMainContext throws IllegalStateException when no context is set, which is
			// reported as a null result.
			uri = Contacts.People.createPersonInMyContactsGroup(Contexts.getMainContext().getContentResolver(), values);
		} catch (IllegalStateException e) {
			log.error("Error creating new contact: ", e);
			return null;
		}
		return uri;
	}

}
