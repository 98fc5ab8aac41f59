/*
 * Bounded in-memory map from string keys to bitmaps with least-recently-used eviction. A stack of
 * keys records use order: each cache or lookup moves its key to the top, so the bottom element is
 * the least recently used and is evicted once the map holds limit entries.
 */
package org.obtebex.android.util;

import android.graphics.Bitmap;

import java.util.HashMap;
import java.util.Map;
import java.util.Stack;

public class ImageCache {

	private final int limit;

	private Map<String, Bitmap> bitmaps;

	private Stack<String> keys;

	public ImageCache(int limit) {
		this.limit = limit;
	}

	public synchronized void cacheImage(String key, Bitmap b) {
		Map<String, Bitmap> bitmaps = getBitmaps();

		// Evict the oldest cached value if we are about to hit the cap limit
		int size = bitmaps.size();
		// With limit 2 holding a and b (b touched last), caching c removes a first. Size is
		// checked before put, so re-caching a key already present when full still evicts the
		// oldest entry.
		if (size == getLimit()) {
			evictOldest();
		}

		bitmaps.put(key, b);
		touchKey(key);
	}

	public Bitmap getImage(String key) {
		Bitmap bitmap = null;

		if (isCached(key)) {
			touchKey(key);
			bitmap = getBitmaps().get(key);
		}

		return bitmap;
	}

	private void touchKey(String key) {
		Stack<String> ks = getKeys();

		// Removing before pushing keeps each key in the stack once, at the top.
		ks.remove(key);
		ks.push(key);
	}

	private void evictOldest() {
		Map<String, Bitmap> bitmaps = getBitmaps();
		Stack<String> ks = getKeys();

		String oldest = ks.firstElement();

		bitmaps.remove(oldest);
		ks.remove(oldest);
	}

	private synchronized Map<String, Bitmap> getBitmaps() {
		if (bitmaps == null) {
			bitmaps = new HashMap<String, Bitmap>();
		}
		return bitmaps;
	}

	public boolean isCached(String key) {
		return getBitmaps().containsKey(key);
	}

	public Stack<String> getKeys() {
		if (keys == null) {
			keys = new Stack<String>();
		}
		return keys;
	}

	public int getLimit() {
		return limit;
	}
}
