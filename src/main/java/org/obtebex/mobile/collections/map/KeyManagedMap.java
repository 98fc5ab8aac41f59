package org.obtebex.mobile.collections.map;

import org.obtebex.mobile.util.LongHashMap;

/**
 * This class manages the keys of a LongHashMap: put(Object value) stores the
 * value under a newly allocated key and returns that key. There is no
 * put(Object key, Object value) overload, since each put must return a key.
 */
public class KeyManagedMap extends LongHashMap {

    private long nextKey = 0;

    /**
     * Puts a new value into the Map and returns the key
     * 
     * @param value
     *            value to be put in Map
     * @return key that object is stored in
     */
    public synchronized long put(Object value) {
        long newKey = allocateKey();
        super.put(newKey, value);
        return newKey;
    }

    /**
     * Manages keys for the Map by returning the next key that is not in use.
     * 
     * @return next "good" key for use
     */
    private synchronized long allocateKey() {
        // Is nextKey already taken?
        if (this.get(nextKey) != null) { // Yup, TAKEN

            // Only reached once nextKey is in use; the loop below then scans upward one key at a
            // time.
            if (this.size() == Long.MAX_VALUE) {
                throw new IllegalStateException("The Map is full!  We have run out of keys!");
            }

            // Advance until a free key is found
            while (this.get(nextKey) != null) {
                nextKey++;
            }
        }

        // Post-increment returns the free key and moves the cursor past it, so keys freed below
        // the cursor are reused only after it wraps past a taken key.
        return nextKey++;
    }

    public synchronized Object get(long key) {
        return super.get(key);
    }

    public synchronized void clear() {
        super.clear();
    }

    public synchronized boolean containsKey(long key) {
        return super.containsKey(key);
    }

    public synchronized boolean containsValue(Object value) {
        return super.containsValue(value);
    }

    public synchronized boolean isEmpty() {
        return super.isEmpty();
    }

    public synchronized Object remove(long key) {
        return super.remove(key);
    }

    public synchronized int size() {
        return super.size();
    }
}
