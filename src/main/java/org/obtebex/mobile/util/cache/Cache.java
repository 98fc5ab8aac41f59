package org.obtebex.mobile.util.cache;

import m.java.util.Collection;
import m.java.util.Map;
import m.java.util.Set;

/**
 * A memory cache of objects by key. Implementations decide how many entries are kept and which
 * are dropped; a value that was dropped is simply no longer found.
 */
public interface Cache {

    /**
     * Entries held now; the count can drop as the implementation evicts entries.
     */
    public int size();

    /**
     * The cached value for the key, or null when nothing is cached under it.
     */
    public Object get(Object key);

    /**
     * Caches the value under the key and returns the value it replaced, or null.
     */
    public Object put(Object key, Object value);

    /**
     * Entries are added as by put, so a bounded cache may drop some of them.
     */
    public void putAll(Map source);

    /**
     * Drops the value cached under the key and returns it, or null.
     */
    public Object remove(Object key);

    public void clear();

    public Collection values();

    public Set keySet();
}
