/*
 * Holds one contact's id, display name, lookup key, email addresses and phone numbers as plain
 * mutable fields with getters and setters.
 */
package org.obtebex.android.model;

import java.util.ArrayList;

import org.obtebex.android.util.contacts.EmailAddress;
import org.obtebex.android.util.contacts.PhoneNumber;

public class Contact {

	/**
	 * Stays null until setEmailAddresses runs; the setter stores the caller's list and the getter
	 * returns that same list, so changes made through either are shared.
	 */
	private ArrayList<EmailAddress> emailAddresses;

	/**
	 * Like emailAddresses, null until set and shared with the caller.
	 */
	private ArrayList<PhoneNumber> phoneNumbers;
	
	private long id;
	
	private String displayName;
	
	private String lookupKey;
	
	public ArrayList<EmailAddress> getEmailAddresses() {
		return emailAddresses;
	}
	
	public void setEmailAddresses(ArrayList<EmailAddress> emailAddresses) {
		this.emailAddresses = emailAddresses;
	}
	
	public String getDisplayName() {
	    return displayName;
	}
	
	public void setDisplayName(String displayName) {
	    this.displayName = displayName;
	}
	
	public String getLookupKey() {
	    return lookupKey;
	}
	
	public void setLookupKey(String key) {
	    lookupKey = key;
	}
	
	public void setId(long id) {
		this.id = id;
	}
	
	public long getId() {
		return id;
	}
	
	public void setPhoneNumbers(ArrayList<PhoneNumber> phoneNumbers) {
		this.phoneNumbers = phoneNumbers;
	}
	
	public ArrayList<PhoneNumber> getPhoneNumbers() {
		return phoneNumbers;
	}
}
