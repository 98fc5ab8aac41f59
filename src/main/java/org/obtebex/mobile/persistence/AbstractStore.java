/*
 * Forwards commit, save, delete, reload, load and initialization settings to the persistence
 * provider that the broker returns for this store's UID and persistable class. The provider is
 * looked up again on every call rather than kept in a field. Every provider call runs under the
 * instance monitor, and failures in commit and persist are logged and rethrown as
 * RuntimeException.
 */
package org.obtebex.mobile.persistence;

import org.obtebex.mobile.rt.persistence.MobilePersistenceProviderBroker;
import org.obtebex.mobile.rt.persistence.Persistable;
import org.obtebex.mobile.rt.persistence.PersistenceProvider;
import org.slf4j.LoggerFactory;

public abstract class AbstractStore {

    private final UID uid;

    private final Class persistableClass;

    protected AbstractStore(Class persistableClass, UID uid) {
        // Only the class is checked; a null UID is accepted and passed to the broker as is.
        if (persistableClass == null) {
            throw new IllegalArgumentException("PersistableClass must not be null.");
        }

        this.uid = uid;
        this.persistableClass = persistableClass;
    }

    private synchronized PersistenceProvider getPersistenceProvider() {
        Class persistableClass = getPersistableClass();
        return MobilePersistenceProviderBroker.instance().getPersistenceProvider(uid,
                persistableClass);
    }

    public synchronized void commit() {
        try {
            getPersistenceProvider().commit();
        } catch (Throwable t) {
            LoggerFactory.getLogger(getClass()).error("Exception during commit.", t);
            // The cause is logged here because the new exception keeps only its message, not the
            // original stack trace.
            throw new RuntimeException(t.getMessage());
        }
    }

    protected synchronized void persistObject(Persistable persistable) {
        try {
            getPersistenceProvider().save(persistable);
        } catch (Throwable t) {
            LoggerFactory.getLogger(getClass()).error("Exception during persist.", t);
            throw new RuntimeException(t.getMessage());
        }
    }

    public synchronized void destroy() {
        // The provider deletes by object, so the object is loaded first; when nothing is stored,
        // no delete is issued.
        Persistable persitable = loadObject();
        if (persitable != null) {
            getPersistenceProvider().delete(persitable);
        }
    }

    public final synchronized void safeDestroy() {
        destroy();
    }

    protected synchronized void reload() {
        getPersistenceProvider().reload();
    }

    protected synchronized Persistable loadObject() {
        return getPersistenceProvider().load();
    }

    protected final synchronized void setEnsureInitialized(boolean ensureInitialized) {
        getPersistenceProvider().setEnsureInitialized(ensureInitialized);
    }

    public UID getUID() {
        return uid;
    }

    private Class getPersistableClass() {
        return persistableClass;
    }

}
