package org.obtebex.mobile.rt.android.system;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.content.Intent;
import android.net.Uri;
import android.util.Patterns;

import m.java.util.HashMap;
import m.java.util.HashSet;
import m.java.util.Map;
import m.java.util.Set;
import m.org.apache.log4j.Logger;

import org.obtebex.mobile.rt.system.MobileEmail;

/**
 * Email on Android: the device's mailbox cannot be read, so message and folder access is not
 * available (listeners are not attached and message content is empty). Addresses come from the
 * accounts on the device, and a new email is handed to the user's mail app.
 */
public class Email extends MobileEmail
{
	private static final Logger log = Logger.getLogger(Email.class);

	public Email()
	{
	}

	@Override
	public void attachViewListener(Object listener)
	{
		log.warn("attachViewListener() is not implemented for this platform.");
	}

	@Override
	public void attachFolderListener(Object listener)
	{
		log.warn("attachFolderListener() is not implemented for this platform.");
	}

	@Override
	public void attachFolderListener(Object view, int type)
	{
		log.warn("attachFolderListener() is not implemented for this platform.");
	}

	/**
	 * No listener is ever attached, so there is nothing to remove.
	 */
	@Override
	public void removeFolderListener(Object listener)
	{
	}

	@Override
	public void removeFolderListener(Object listener, int type)
	{
	}

	@Override
	public String getFromAddress(Object message)
	{
		// No message can be read on this platform, so there is no sender.
		return null;
	}

	@Override
	public Map getHeaderContent(Object message)
	{
		return new HashMap();
	}

	@Override
	public String getMultipartBodyContent(Object message)
	{
		return "";
	}

	@Override
	public boolean hasUnreadMessages()
	{
		return false;
	}

	/**
	 * Opens the user's mail app with a new message to the addresses.
	 */
	@Override
	public void createAndShowNewEmail(String[] addresses, String subject, String body)
	{
		// The bare mailto: URI limits the chooser to mail apps. Recipients go in EXTRA_EMAIL, not
		// in the URI.
		Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:"));
		intent.putExtra(Intent.EXTRA_EMAIL, addresses);
		intent.putExtra(Intent.EXTRA_SUBJECT, subject);
		intent.putExtra(Intent.EXTRA_TEXT, body);
		// The context may not be an activity, and starting an activity from such a context
		// requires a new task.
		intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		DefaultApplication.getContext().startActivity(intent);
	}

	/**
	 * The names of the device accounts that are email addresses; empty when none can be read
	 * (the accounts need the GET_ACCOUNTS permission on older systems).
	 */
	@Override
	public Set getAllEmailAddresses()
	{
		Set addresses = new HashSet();
		try
		{
			// getAccounts returns accounts of every type, so only names that match the email
			// pattern are kept. A missing permission surfaces as the SecurityException caught
			// below.
			Account[] accounts = AccountManager.get(DefaultApplication.getContext()).getAccounts();
			for (int i = 0; i < accounts.length; i++)
			{
				if (Patterns.EMAIL_ADDRESS.matcher(accounts[i].name).matches())
				{
					addresses.add(accounts[i].name);
				}
			}
		}
		catch (SecurityException e)
		{
			log.warn("Unable to read the device accounts.", e);
		}
		return addresses;
	}

	/**
	 * The first email address among the device accounts, or null.
	 */
	@Override
	public String getDefaultEmailAddress()
	{
		Set addresses = getAllEmailAddresses();
		// "First" means first in the set's iteration order, not in the device's account order.
		return addresses.isEmpty() ? null : (String) addresses.iterator().next();
	}

	@Override
	public Set getUniqueStores()
	{
		// No mail stores can be reached, so the set is always empty.
		return new HashSet();
	}
}
