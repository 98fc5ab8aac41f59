/*
 * Adds an in-memory cache over AbstractStore, so the Persistable is loaded once and then served
 * from memory; persistObject refreshes the cache before saving, and destroy clears it after the
 * provider delete.
 */
package org.obtebex.mobile.persistence;

import org.obtebex.mobile.rt.persistence.Persistable;

public abstract class AbstractSingletonStore extends AbstractStore {

    private Persistable cachedPersistable;

    protected AbstractSingletonStore(Class persistableClass, UID uid) {
        super(persistableClass, uid);
    }

    protected void persistObject(Persistable persistable) {
        setCachedPersistable(persistable);
        super.persistObject(persistable);
    }

    public void destroy() {
        super.destroy();
        setCachedPersistable(null);
    }

    /**
     * This method is final so subclasses cannot bypass the cache; a null load leaves the cache
     * empty and is retried on the next call.
     */
    protected final Persistable loadObject() {
        if (cachedPersistable == null) {
            cachedPersistable = super.loadObject();
        }
        
        return cachedPersistable;
    }

    private void setCachedPersistable(Persistable cachedPersistable) {
        this.cachedPersistable = cachedPersistable;
    }
}
