package org.obtebex.mobile.net.queue;

import m.org.apache.log4j.Logger;

/**
 * A simple ManagerBehavior implementation.  The default behavior is to wait
 * two minutes between sweeps, multiplied by a backoff after consecutive failures.
 */
public class LegacyQueueManagerBehavior implements QueueManagerBehavior {
    private final Logger log = Logger.getLogger(getClass());

    /** 2 minutes */
    private static final int defaultWaitTime = 2 * 60 * 1000; 
    
    /** 1 day */
    static final long ONE_DAY = 1000 * 60 * 60 * 24;

    /** 7 days */
    static final long PURGE_DAYS_IN_MILLISECONDS = ONE_DAY * 7;

    private int waitTime;
    private long cachedPurgeTime;
    private int backoffFactor;

    public LegacyQueueManagerBehavior() {
        this.waitTime = defaultWaitTime;
        this.cachedPurgeTime = 0;
        this.backoffFactor = 2;
    }

    /**
     * @see QueueManagerBehavior#getWaitBetweenProcessing(QueueDeliveryStatistics)
     */
    @Override
    public int getWaitBetweenProcessing(QueueDeliveryStatistics statistics) {
        // With the default factor of 2, one consecutive failure gives 2 x 2 min = 4 min and three
        // give 12 min; zero failures would give 0, so it is raised to 1 for a plain 2-minute wait.
        int factor = getBackoffFactor() * statistics.getConsecutiveQueueManagerFailures();

        if (factor <= 0) {
            factor = 1;
        }

        return factor * getWaitTime();
    }

    /**
     * return the system time plus the wait time
     */
    @Override
    public long getNextSendTime(QueueDeliveryStatistics stats) {
        // Unlike the sweep wait, this ignores the backoff and is always now plus the base wait
        // time.
        return System.currentTimeMillis() + getWaitTime();
    }

    /**
     * @see QueueManagerBehavior#needsToBeReconfigured(QueueDeliveryStatistics)
     */
    @Override
    public boolean needsToBeReconfigured(QueueDeliveryStatistics statistics) {
        // Reconfigure only after at least three failed runs in a row with no successful entry in
        // the current run.
        if (statistics.getConsecutiveQueueManagerFailures() >= 3
                && statistics.getSuccessfulEntries() == 0) {
            return true;
        }

        return false;
    }

    /**
     * @see QueueManagerBehavior#shouldSend(Entry)
     */
    @Override
    public boolean shouldSend(Entry q) {
        Status s = q.getStatus();

        if (s.shouldSend()) {
            if (System.currentTimeMillis() > s.getNextSend()) {
                return true;
            } else if (log.isDebugEnabled()) {
                log.debug("It's not time to send again: " + q);
            }
        }

        return false;
    }

    /**
     * @see QueueManagerBehavior#shouldPurge(Entry)
     */
    @Override
    public boolean shouldPurge(Entry q) {
        Status s = q.getStatus();
        
        boolean stalePurge = isPastPurgeTime(s);
        
        // An entry that still wants sending is kept unless its first attempt is on or before the
        // purge cutoff; otherwise it is purged only if it was enqueued before the cutoff.
        if(s.shouldSend() && ! stalePurge) {
            return false;
        }
        
        return q.getStatus().getEnqueueStartDateTime() < getPurgeTime();
    }
    
    public boolean isPastPurgeTime(Status s) {        
        return s.getFirstAttemptDateTime() <= getPurgeTime();
    }
    
    /**
     * Cutoff is midnight (epoch-day boundary) seven days back; e.g. at day 20.5 it is day 13. It
     * is recomputed only once the cached value is more than eight days old, so it can lag up to
     * about a day.
     */
    protected long getPurgeTime() {
        // Round the purge time down to a whole day, and only recompute it once the
        // cached value falls more than eight days behind the current time.

        if (this.cachedPurgeTime < System.currentTimeMillis() - (ONE_DAY * 8)) {
            long time = (System.currentTimeMillis() - PURGE_DAYS_IN_MILLISECONDS) / ONE_DAY;
            this.cachedPurgeTime = time * ONE_DAY;
        }
        return this.cachedPurgeTime;
    }

    private int getBackoffFactor() {
        return backoffFactor;
    }

    private int getWaitTime() {
        return waitTime;
    }
}
