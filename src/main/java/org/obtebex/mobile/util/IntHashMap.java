package org.obtebex.mobile.util;

import java.util.Enumeration;
import java.util.Hashtable;

/**
 * A map from int keys to objects. Values may not be null: a null from get means that nothing is
 * stored under the key.
 */
public class IntHashMap {

    /**
     * Keys are stored boxed as Integer; each Hashtable call is synchronized on its own.
     */
    private final Hashtable table;

    public IntHashMap() {
        table = new Hashtable();
    }

    public IntHashMap(int initialCapacity) {
        table = new Hashtable(initialCapacity);
    }

    /**
     * Stores the value under the key and returns the value it replaced, or null.
     */
    public Object put(int key, Object value) {
        // Checked here because Hashtable would reject a null value with NullPointerException
        // instead.
        if (value == null) {
            throw new IllegalArgumentException("Value must not be null.");
        }
        return table.put(Integer.valueOf(key), value);
    }

    public Object get(int key) {
        return table.get(Integer.valueOf(key));
    }

    public boolean containsKey(int key) {
        return table.containsKey(Integer.valueOf(key));
    }

    public boolean containsValue(Object value) {
        // Hashtable.contains throws on null, so null answers false.
        return value != null && table.contains(value);
    }

    public Object remove(int key) {
        return table.remove(Integer.valueOf(key));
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
     * The keys as Integer objects, in no particular order.
     */
    public Enumeration keys() {
        return table.keys();
    }
}
