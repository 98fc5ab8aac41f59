package org.obtebex.android;

import java.util.List;

/**
 * Null-safe helpers for lists.
 */
public class Lists {

	/**
	 * The first item, or null for a null or empty list.
	 */
	public static <T> T getFirstItem(List<T> list) {
		// A null first item also gives null, which callers cannot tell from an empty list.
		return list == null || list.isEmpty() ? null : list.get(0);
	}

	/**
	 * The last item, or null for a null or empty list.
	 */
	public static <T> T getLastItem(List<T> list) {
		return list == null || list.isEmpty() ? null : list.get(list.size() - 1);
	}
}
