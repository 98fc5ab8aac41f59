/*
 * Holds one cached value, which subclasses may replace through the protected setter.
 */
package org.obtebex.mobile.util.cache;

public class CacheEntry {

    private Object object;

    public CacheEntry(Object object) {
        setObject(object);
    }

    public Object getObject() {
        return object;
    }

    protected void setObject(Object object) {
        this.object = object;
    }
}
