package org.obtebex.android.collections;

import java.util.HashMap;
import java.util.Map;

/**
 * A map from long keys to values that hands out the keys itself: put(value) stores the value
 * under the next free key and returns that key. put(key, value) stores under a key handed out
 * earlier.
 */
public class KeyManagedMap<V> {

	private final Map<Long, V> map = new HashMap<Long, V>();

	/**
	 * Counts upward, so put(value) does not hand out again the keys freed by remove.
	 */
	private long nextKey = 0;

	/**
	 * Stores the value under a newly allocated key and returns the key.
	 */
	public synchronized long put(V value) {
		long key = allocateKey();
		map.put(key, value);
		return key;
	}

	/**
	 * Stores the value under the given key and returns the value it replaced, or null.
	 */
	public synchronized V put(long key, V value) {
		// A key put here above nextKey is later skipped by allocateKey, not overwritten.
		return map.put(key, value);
	}

	public synchronized V get(long key) {
		return map.get(key);
	}

	public synchronized V remove(long key) {
		return map.remove(key);
	}

	public synchronized boolean containsKey(long key) {
		return map.containsKey(key);
	}

	public synchronized int size() {
		return map.size();
	}

	public synchronized boolean isEmpty() {
		return map.isEmpty();
	}

	public synchronized void clear() {
		map.clear();
	}

	/**
	 * The next key not in use, scanning upward from the last key handed out.
	 */
	private long allocateKey() {
		// A HashMap cannot report a size beyond Integer.MAX_VALUE, so that size counts as full.
		if (map.size() == Integer.MAX_VALUE) {
			throw new IllegalStateException("The Map is full!  We have run out of keys!");
		}
		while (map.containsKey(nextKey)) {
			nextKey++;
		}
		return nextKey++;
	}
}
