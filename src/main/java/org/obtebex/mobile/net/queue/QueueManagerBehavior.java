package org.obtebex.mobile.net.queue;

/**
 * Policy for a QueueManager: when entries are purged or sent, and how long to wait between passes
 * and before retries.
 */
public interface QueueManagerBehavior {

    public boolean needsToBeReconfigured(QueueDeliveryStatistics stats);

    /**
     * Used as the worker's idle wait, in milliseconds, between passes.
     */
    public int getWaitBetweenProcessing(QueueDeliveryStatistics stats); //Get the time to wait between entry sends in milliseconds

    /**
     * Applied to an entry after a failed send as its next send time.
     */
    public long getNextSendTime(QueueDeliveryStatistics stats);

    public boolean shouldPurge(Entry entry);

    public boolean shouldSend(Entry entry);

}
