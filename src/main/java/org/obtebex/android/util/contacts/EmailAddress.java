package org.obtebex.android.util.contacts;

/**
 * An e-mail address of a device contact, with the type label it was saved under (home, work ...).
 */
public class EmailAddress {

	private String address;
	private String type;

	public EmailAddress() {
	}

	public EmailAddress(String address, String type) {
		this.address = address;
		this.type = type;
	}

	public String getAddress() {
		return address;
	}

	public void setAddress(String address) {
		this.address = address;
	}

	public String getType() {
		return type;
	}

	public void setType(String type) {
		this.type = type;
	}

	@Override
	public String toString() {
		// Gives only the address, without the type label, so it can be shown directly in a list.
		return address;
	}
}
