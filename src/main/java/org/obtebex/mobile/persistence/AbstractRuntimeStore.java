/*
 * Keeps one object per concrete subclass in the runtime object store, under a long key fetched
 * once at construction from the subclass's class. Writes, removals and reloads lock on that Class
 * object, so instances of one subclass share both the lock and the stored slot. The cachedObject
 * field holds the last value written or read, so loadObject reaches the runtime store only while
 * it is null.
 */
package org.obtebex.mobile.persistence;

import org.obtebex.mobile.rt.persistence.MobilePersistence;

/**
 * Provides an abstract implementation for storing an object in the runtime
 * object store, keyed by a GUID derived from the concrete subclass.
 */
public abstract class AbstractRuntimeStore {

    private final long guid;
    private Object cachedObject;

    protected AbstractRuntimeStore() {
        // getClass() gives the runtime subclass, so different subclasses get different keys while
        // instances of one subclass share a key.
        guid = MobilePersistence.instance().getGuid(getClass());
    }

    public void commit() {
        synchronized (getClass()) {
            storeObject(getCachedObject());
        }
    }

    protected void storeObject(Object o) {
        synchronized (getClass()) {
            MobilePersistence.instance().putRuntimeObject(getUid(), o);
            setCachedObject(o);
        }
    }

    public void destroy() {
        synchronized (getClass()) {
            setCachedObject(null);
            MobilePersistence.instance().removeRuntimeObject(getUid());
        }
    }

    public final void safeDestroy() {
        destroy();
    }

    protected void reload() {
        synchronized (getClass()) {
            setCachedObject(null);
            loadObject();
        }
    }

    protected Object loadObject() {
        Object o = getCachedObject();
        if (o == null) {
            synchronized (getClass()) {
                if (o == null) {
                    o = MobilePersistence.instance().getRuntimeObject(getUid());
                    setCachedObject(o);
                }
            }
        }
        return o;
    }

    private long getUid() {
        return guid;
    }

    private Object getCachedObject() {
        return cachedObject;
    }

    private void setCachedObject(Object cachedObject) {
        this.cachedObject = cachedObject;
    }
}
