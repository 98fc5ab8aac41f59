package org.obtebex.mobile.util.cache;

/**
 * A memory cache where values expire after a period of time.
 * @see ExpiringItemCacheDecorator
 */
public interface ExpiringCache extends Cache {

    /**
     * The default expiry period in milliseconds (1 hour).
     * @see #setExpiryTimePeriodInMilliseconds(long)
     */
    public static final long DEFAULT_EXPIRY_PERIOD = 60 * 60 * 1000L;

    /**
     * Sets the amount of time in milliseconds to keep the items alive.
     * @param expiryTimePeriodInMilliseconds The number of milliseconds to keep
     * the items alive.
     * @see #DEFAULT_EXPIRY_PERIOD
     */
    public void setExpiryTimePeriodInMilliseconds(long expiryTimePeriodInMilliseconds);

    /**
     * Returns the amount of time in milliseconds to keep items in the
     * cache.
     * @return the number of milliseconds to keep items alive.
     */
    public long getExpiryTimePeriodInMilliseconds();

    /**
     * If true, every time an item is accessed its expiration is extended.
     *
     * @param extendExpirationOnAccess
     */
    public void setExtendExpirationOnAccess(boolean extendExpirationOnAccess);
}
