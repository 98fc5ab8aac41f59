package org.obtebex.android;

import android.view.MenuItem;
import android.widget.AdapterView;

public class AdapterViews {
	
	/** The <b>T</b> in the <b>&lt;T&gt;</b> here is the type of the items in the AdapterView's adapter. */
	public static <T> T getItemForMenuItem(AdapterView adapterView, MenuItem item) {
		// Only valid for items from an AdapterView context menu; any other menu info makes this
		// cast throw ClassCastException.
		AdapterView.AdapterContextMenuInfo menuInfo = (AdapterView.AdapterContextMenuInfo) item.getMenuInfo();
		// Instead of using a specific adapter's getItem method, use the AdapterView's getItem method.
		// The problem with using the adapter's getItem method is that an adapter's getItem method only works with position-1.
		// The AdapterView's getItem method takes the header views into account when getting the item position.
		return Objects.uncheckedCast(adapterView.getItemAtPosition(menuInfo.position));
	}
	
}
