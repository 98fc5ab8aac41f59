package org.obtebex.mobile.util;

import java.util.Enumeration;
import java.util.Hashtable;

/**
 * A map from long keys to objects. Values may not be null: a null from get means that nothing is
 * stored under the key.
 */
public class LongHashMap {

    /**
     * Keys are stored boxed as Long; each Hashtable call is synchronized on its own.
     */
    private final Hashtable table;

    public LongHashMap() {
        table = new Hashtable();
    }

    public LongHashMap(int initialCapacity) {
        table = new Hashtable(initialCapacity);
    }

    /**
     * Stores the value under the key and returns the value it replaced, or null.
     */
    public Object put(long key, Object value) {
        // Checked here because Hashtable would reject a null value with NullPointerException
        // instead.
        if (value == null) {
            throw new IllegalArgumentException("Value must not be null.");
        }
        return table.put(Long.valueOf(key), value);
    }

    public Object get(long key) {
        return table.get(Long.valueOf(key));
    }

    public boolean containsKey(long key) {
        return table.containsKey(Long.valueOf(key));
    }

    public boolean containsValue(Object value) {
        // Hashtable.contains throws on null, so null answers false.
        return value != null && table.contains(value);
    }

    public Object remove(long key) {
        return table.remove(Long.valueOf(key));
    }

    public int size() {
        return table.size();
    }

    public boolean isEmpty() {
        return table.isEmpty();
    }

    public void clear() {
        table.clear();
    }

    /**
     * The stored values, in no particular order.
     */
    public Enumeration elements() {
        return table.elements();
    }

    /**
     * The keys as Long objects, in no particular order.
     */
    public Enumeration keys() {
        return table.keys();
    }
}
