package org.obtebex.android;

import android.content.Context;

import java.util.List;

/**
 * An android.widget.ArrayAdapter over a list, for adapters that build their rows themselves in
 * getView (no row layout resource is given). The list is held as given, so changes to it show
 * after notifyDataSetChanged.
 */
public class ArrayAdapter<T> extends android.widget.ArrayAdapter<T> {

	public ArrayAdapter(Context context, List<T> items) {
		// Resource id 0 gives the base class no row layout, so subclasses must override getView.
		super(context, 0, items);
	}
}
