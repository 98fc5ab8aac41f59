/*
 * Builds one AndroidPersistenceProvider per request, named by the decimal string of the UID's id,
 * and records the UID and persistable class on it. A private helper wraps any exception as a
 * PersistenceException, using the exception's class name when its message is null.
 */
package org.obtebex.mobile.rt.android.persistence;

import org.obtebex.mobile.persistence.PersistenceException;
import org.obtebex.mobile.persistence.UID;
import org.obtebex.mobile.rt.persistence.MobilePersistenceProviderBroker;
import org.obtebex.mobile.rt.persistence.PersistenceProvider;

public class AndroidPersistenceProviderBroker extends MobilePersistenceProviderBroker
{
	@Override
	protected PersistenceProvider newPersistenceProvider(UID uid, Class persistable)
	{
		String id = String.valueOf(uid.getId());
		AndroidPersistenceProvider retval = new AndroidPersistenceProvider(id);
		retval.setUid(uid);
		retval.setPersistableClass(persistable);
		return retval;
	}

	private PersistenceException createPersistenceException(Exception exception)
	{
		String message = exception.getMessage();
		if (message == null)
		{
			message = exception.getClass().getName();
		}
		return new PersistenceException(message);
	}
}
