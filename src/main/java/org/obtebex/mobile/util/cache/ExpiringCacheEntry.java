package org.obtebex.mobile.util.cache;

/**
 * A cache entry that expires after a period
 */
public class ExpiringCacheEntry extends CacheEntry implements m.java.lang.Comparable {

    /**
     * The expiry time, which is based on the time this object was created plus
     * the expiry period
     */
    private long expiryTime;

    /**
     * The expiry is fixed at creation: for example, created at 1000 with a period of 500 gives an
     * expiry time of 1500.
     */
    public ExpiringCacheEntry(Object object, long expiryTimePeriodInMilliseconds) {
        super(object);
        setExpiryTime(System.currentTimeMillis() + expiryTimePeriodInMilliseconds);
    }

    /**
     * Compares this Entry with the specified Object for order. Returns a
     * negative integer, zero, or a positive integer as this object is less
     * than, equal to, or greater than the specified object.<p>
     *
     * @param o the Object to be compared.
     * @return a negative integer, zero, or a positive integer as this object
     *		is less than, equal to, or greater than the specified object.
     * @throws ClassCastException if the o is not an instance of
     * this class.
     */
    public int compareTo(Object o) {
        ExpiringCacheEntry toCompare = (ExpiringCacheEntry) o;
        long toCompareExpiry = toCompare.getExpiryTime();
        // Longs are compared directly rather than subtracted, since a difference of two longs can
        // overflow and flip the sign of the result.
        return this.expiryTime < toCompareExpiry ? -1 : (this.expiryTime > toCompareExpiry ? 1 : 0);
    }

    public void extendExpiration(long time) {
        // The time is added to the current expiry, not to now, so repeated calls keep pushing it
        // further out.
        setExpiryTime(getExpiryTime() + time);
    }

    /**
     * Returns the time that the underlying object should be removed from the
     * cache.
     * @return the expiry time in milliseconds.
     */
    public long getExpiryTime() {
        return expiryTime;
    }

    protected void setExpiryTime(long expiryTime) {
        this.expiryTime = expiryTime;
    }
}
