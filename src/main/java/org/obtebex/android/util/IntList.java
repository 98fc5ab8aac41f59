/*
 * Implements the mobile IntList contract on a lazily created Vector of boxed Integers, appending
 * in order and reading by index.
 */
package org.obtebex.android.util;

import java.util.Vector;

public class IntList implements org.obtebex.mobile.util.IntList {

	private Vector<Integer> values;

	@Override
	public int get(int index) {
		// An out-of-range index surfaces as the Vector's ArrayIndexOutOfBoundsException.
		return getValues().get(index);
	}

	@Override
	public int size() {
		return getValues().size();
	}

	@Override
	public void add(int value) {
		getValues().add(value);
	}

	private Vector<Integer> getValues() {
		if (values == null) {
			setValues(new Vector<Integer>());
		}
		return values;
	}

	private void setValues(Vector<Integer> values) {
		this.values = values;
	}
}
