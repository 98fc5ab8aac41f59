package org.obtebex.mobile.localization;

/**
 * Holds a name, a code and, optionally, its states.
 */
public class Country {
	
	private final String name;
	private final String code;
	private final State[] states;
	
	/**
	 * @param name <String>: The name of a specific Country.
	 * @param code <String>: The code of a specific Country.
	 */
	public Country(final String name, final String code) {
		// States stay null with this constructor, so getStates returns null, not an empty array.
		this(name, code, null);
	}
	
	/**
	 * @param name <String>: The name of a specific Country.
	 * @param code <String>: The code of a specific Country.
	 * @param states <State[]>: The States of a specific Country.
	 */
	public Country(final String name, final String code, final State[] states) {
		this.name = name;
		this.code = code;
		this.states = states;
	}
	
	/**
	 * @return <String>: The name of a specific Country.
	 */
	public String getName() {
		return name;
	}
	
	/**
	 * @return <String>: The code of a specific Country.
	 */
	public String getCode() {
    	return code;
    }
	
	/**
	 * @return <String>: getName().
	 * @see java.lang.Object#toString()
	 */
	public String toString() {
		return getName();
	}
	
	/**
	 * @return <State[]>: The states of a specific Country.
	 */
	public State[] getStates() {
		// Returns the same array passed in, so changes made through it are seen by this object.
		return states;
	}
	
}
