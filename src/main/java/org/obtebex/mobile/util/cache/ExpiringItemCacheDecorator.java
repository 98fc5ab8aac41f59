package org.obtebex.mobile.util.cache;

import m.java.util.ArrayList;
import m.java.util.Collection;
import m.java.util.HashSet;
import m.java.util.Iterator;
import m.java.util.Map;
import m.java.util.Set;

/**
 * Decorates an existing Cache by expiring all the items put in the cache.
 * Items cannot be added to the cache without an expiration period. There is
 * no way to retrieve an item from the cache if it is expired regardless if
 * the item still resided in the underlying cache or not.
 */
public class ExpiringItemCacheDecorator implements ExpiringCache {

    /**
     * How often the underlying cache is purged of expired items.
     */
    private static final long DEFAULT_CLEAN_PERIOD_IN_MILLISECONDS = 60 * 1000L;
    /**
     * The time in milliseconds that items will live in the cache.
     */
    private long expiryTimePeriodInMilliseconds;
    /**
     * How often the underlying cache is purged of expired items.
     */
    private long cleanTimePeriodInMilliseconds;
    /**
     * The next time to purge the underlying cache from expired items
     */
    private long cleanTime;
    /**
     * If true, every time an item is accessed through a {@link #get(Object)}
     * call its lifetime is extended.
     */
    private boolean extendExpirationOnAccess;
    /**
     * The underlying delegate cache
     */
    private Cache cache;

    /**
     * The clean period is set before the cache, and setting it also schedules the first purge one
     * period from now.
     */
    public ExpiringItemCacheDecorator(Cache cache) {
        this.setExpiryTimePeriodInMilliseconds(DEFAULT_EXPIRY_PERIOD);
        this.setCleanTimePeriodInMilliseconds(DEFAULT_CLEAN_PERIOD_IN_MILLISECONDS);
        this.setCache(cache);
    }

    public int size() {
        return getCache().size();
    }

    /**
     * If the underlying cache still contains the object but has expired, the
     * object will be removed from the cache.
     * @param key
     * @return the cached object, or null if absent or expired.
     */
    public Object get(Object key) {
        Cache cache = getCache();
        ExpiringCacheEntry cacheEntry = (ExpiringCacheEntry) cache.get(key);

        // Only an entry that has not yet expired has its lifetime extended when extending on
        // access is on.
        if (cacheEntry != null && isExtendExpirationOnAccess() && !isExpired(cacheEntry)) {
            //Extend the item's time to live in memory
            cacheEntry.extendExpiration(getExpiryTimePeriodInMilliseconds());
        }

        // A purge here may already remove this key's entry from the underlying cache; the value
        // read above is still returned if it has not expired.
        purgeExpiredEntries();
        Object o;
        // An expired entry is removed on read, so get never returns a stale object even between
        // purges.
        if (cacheEntry != null && isExpired(cacheEntry)) {
            cache.remove(key);
            o = null;
        } else {
            o = cacheEntry == null ? null : cacheEntry.getObject();
        }
        return o;
    }

    private boolean isExpired(ExpiringCacheEntry item) {
        return isExpiredAt(System.currentTimeMillis(), item);
    }

    /**
     * Returns true if the entry has expired at the given time.
     *
     * @param time
     * @param object
     * @return
     */
    private boolean isExpiredAt(long time, ExpiringCacheEntry object) {
        // Expiry is inclusive: an entry whose expiry time equals the current time counts as
        // expired.
        return time >= object.getExpiryTime();
    }

    /**
     * Removes the entry for the given key. Returns the removed object, or
     * null if there was none or it had expired.
     * @param key
     * @return
     */
    public Object remove(Object key) {
        ExpiringCacheEntry removed = (ExpiringCacheEntry) getCache().remove(key);
        // An expired entry is still removed from the underlying cache, but null is reported as if
        // nothing were there.
        return removed == null ? null : (isExpired(removed) ? null : removed == null ? null : removed.getObject());
    }

    /**
     * Puts an object into the cache and associates it with a key. If an
     * object is already associated with the key, the old object will be
     * returned. If the old object has elapsed its lifetime, null will be
     * returned instead.
     *
     * @param key
     * @param object
     * @return
     */
    public Object put(Object key, Object object) {
        ExpiringCacheEntry oldEntry = (ExpiringCacheEntry) getCache().put(key, new ExpiringCacheEntry(object, getExpiryTimePeriodInMilliseconds()));
        purgeExpiredEntries();
        // The old entry's expiry is checked after the purge, which may already have dropped other
        // stale keys.
        return oldEntry == null || isExpired(oldEntry) ? null : oldEntry.getObject();
    }

    /**
     * Puts an object into the cache and associates it with a key. If an
     * object is already associated with the key, the old object will be
     * returned. If the old object has elapsed its lifetime, null will be
     * returned instead.
     *
     * @param key
     * @param object
     * @param timeToLeaveInMilliseconds specifies how long from the time of the call
     *     to keep the object in the cache.
     * @return
     */
    public Object put(Object key, Object object, long timeToLeaveInMilliseconds) {
        // The given time is counted from this call; a zero or negative value makes the entry
        // expired at once.
        ExpiringCacheEntry oldEntry = (ExpiringCacheEntry) getCache().put(key, new ExpiringCacheEntry(object, timeToLeaveInMilliseconds));
        purgeExpiredEntries();
        return oldEntry == null || isExpired(oldEntry) ? null : oldEntry.getObject();
    }

    /**
     * Puts all of the items in the source map to the cache.
     * @param source
     */
    public void putAll(Map source) {
        Cache cache = getCache();
        // The purge runs before the new entries are added, so they are never scanned in this pass.
        purgeExpiredEntries();
        for (Iterator iter = source.keySet().iterator(); iter.hasNext();) {
            Object key = iter.next();
            cache.put(key, new ExpiringCacheEntry(source.get(key), getExpiryTimePeriodInMilliseconds()));
        }
    }

    /**
     * Clears the underlying cache.
     */
    public void clear() {
        getCache().clear();
    }

    /**
     * Returns a new collection of the entries that have not expired.
     * Expired entries found along the way are removed from the underlying
     * cache.
     */
    public Collection values() {
        Collection values = new ArrayList();

        // One time is taken for the whole scan, so every entry is judged against the same instant.
        long currentTime = System.currentTimeMillis();

        Cache cache = getCache();
        for (Iterator iter = cache.values().iterator(); iter.hasNext();) {
            ExpiringCacheEntry report = (ExpiringCacheEntry) iter.next();
            if (isExpiredAt(currentTime, report)) {
                // Expired entries are removed through the iterator, so the underlying values view
                // must support removal.
                iter.remove();
            } else {
                // The entries themselves are collected, not the objects they wrap.
                values.add(report);
            }
        }

        return values;
    }

    /**
     * Removes all expired entries if the clean time has been reached.
     */
    private void purgeExpiredEntries() {
        long currentTime = System.currentTimeMillis();
        // The unsynchronized check keeps most calls from locking; the second check inside the lock
        // keeps two threads from both purging.
        if (currentTime >= this.getCleanTime()) {
            synchronized (this) {
                if (currentTime >= this.getCleanTime()) {
                    // Keys are gathered first and removed afterwards, so the key set is not
                    // changed while it is being iterated.
                    Set itemsToRemove = new HashSet();
                    Cache cache = getCache();
                    for (Iterator itemNames = cache.keySet().iterator(); itemNames.hasNext();) {

                        Object itemName = itemNames.next();
                        ExpiringCacheEntry expiringItem = (ExpiringCacheEntry) cache.get(itemName);
                        if (isExpiredAt(currentTime, expiringItem)) {
                            itemsToRemove.add(itemName);
                        }
                    }

                    for (Iterator iter = itemsToRemove.iterator(); iter.hasNext();) {
                        cache.remove(iter.next());
                    }
                }
                // The next clean time is set even when another thread already purged, moving it to
                // one period from this call's time.
                setCleanTime(currentTime + getCleanTimePeriodInMilliseconds());
            }
        }
    }

    /**
     * Returns the key set of the underlying cache.
     * <p>
     *
     * Note that keys may exist in the underlying cache whose entries have
     * already expired.
     * @return a set view of the keys contained in this cache
     */
    public Set keySet() {
        return getCache().keySet();
    }

    public long getExpiryTimePeriodInMilliseconds() {
        return expiryTimePeriodInMilliseconds;
    }

    public void setExpiryTimePeriodInMilliseconds(long expiryTimePeriodInMilliseconds) {
        this.expiryTimePeriodInMilliseconds = expiryTimePeriodInMilliseconds;
    }

    public long getCleanTimePeriodInMilliseconds() {
        return cleanTimePeriodInMilliseconds;
    }

    public void setCleanTimePeriodInMilliseconds(long cleanTimePeriodInMilliseconds) {
        this.cleanTimePeriodInMilliseconds = cleanTimePeriodInMilliseconds;
        // Changing the period also restarts the countdown to the next purge from now.
        setCleanTime(System.currentTimeMillis() + cleanTimePeriodInMilliseconds);
    }

    /**
     * The next time to check the underlying cache for expired entries.
     * @return
     */
    public long getCleanTime() {
        return cleanTime;
    }

    private void setCleanTime(long cleanTime) {
        this.cleanTime = cleanTime;
    }

    private void setCache(Cache cache) {
        this.cache = cache;
    }

    private Cache getCache() {
        return cache;
    }

    private boolean isExtendExpirationOnAccess() {
        return extendExpirationOnAccess;
    }

    public void setExtendExpirationOnAccess(boolean extendExpirationOnAccess) {
        this.extendExpirationOnAccess = extendExpirationOnAccess;
    }
}
