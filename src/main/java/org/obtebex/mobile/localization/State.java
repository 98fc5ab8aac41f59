package org.obtebex.mobile.localization;

/**
 * A state (or province) of a Country, with its display name and code.
 */
public class State {

	private final String name;
	private final String code;

	public State(final String name, final String code) {
		this.name = name;
		this.code = code;
	}

	public String getName() {
		return name;
	}

	public String getCode() {
		return code;
	}

	/**
	 * Gives the display name, not the code.
	 */
	public String toString() {
		return name;
	}
}
