package org.obtebex.mobile.util.cache.adapter;

import m.java.util.Collection;
import m.java.util.Iterator;
import m.java.util.Map;
import m.java.util.Set;

import org.obtebex.mobile.collections.map.CircularFifoMap;
import org.obtebex.mobile.util.cache.Cache;

/**
 * A Cache backed by a CircularFifoMap: it holds at most maxSize entries and, when full, drops the
 * entry that was put first to make room for a new one.
 */
public class CircularMapAdapter implements Cache {

    /**
     * Every method except values and keySet synchronizes on this adapter.
     */
    private final CircularFifoMap map;

    public CircularMapAdapter(int maxSize) {
        this.map = new CircularFifoMap(maxSize);
    }

    public CircularMapAdapter(int maxSize, int removeCount) {
        this.map = new CircularFifoMap(maxSize, removeCount);
    }

    public synchronized int size() {
        return map.size();
    }

    public synchronized Object get(Object key) {
        return map.get(key);
    }

    public synchronized Object put(Object key, Object value) {
        return map.put(key, value);
    }

    /**
     * Entries go in one by one, so a source larger than maxSize keeps only the last entries put.
     */
    public synchronized void putAll(Map source) {
        for (Iterator iter = source.keySet().iterator(); iter.hasNext();) {
            Object key = iter.next();
            map.put(key, source.get(key));
        }
    }

    public synchronized Object remove(Object key) {
        return map.remove(key);
    }

    public synchronized void clear() {
        // Keys are copied first, so removing entries never changes the key set being iterated.
        for (Iterator iter = new m.java.util.ArrayList(map.keySet()).iterator(); iter.hasNext();) {
            map.remove(iter.next());
        }
    }

    /**
     * Not synchronized, unlike the other methods; iterating the returned view takes no lock on
     * this adapter.
     */
    public Collection values() {
        return map.values();
    }

    public Set keySet() {
        return map.keySet();
    }
}
