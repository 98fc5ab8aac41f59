package org.obtebex.android.util;

/**
 * Android implementations of the library's helper types.
 */
public class ObjectFactory implements org.obtebex.mobile.util.ObjectFactory {

	@Override
	public org.obtebex.mobile.util.IntList createIntList() {
		// A new list on each call; callers share nothing.
		return new IntList();
	}
}
