package org.obtebex.android.util.contacts;

/**
 * A phone number of a device contact, with the type label it was saved under (mobile, home ...).
 */
public class PhoneNumber {

	private String number;
	private String type;

	public PhoneNumber() {
	}

	public PhoneNumber(String number, String type) {
		this.number = number;
		this.type = type;
	}

	public String getNumber() {
		return number;
	}

	public void setNumber(String number) {
		this.number = number;
	}

	public String getType() {
		return type;
	}

	public void setType(String type) {
		this.type = type;
	}

	@Override
	public String toString() {
		// Gives only the number, without the type label, so it can be shown directly in a list.
		return number;
	}
}
