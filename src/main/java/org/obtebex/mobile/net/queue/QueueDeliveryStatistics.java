/*
 * Counts the successful and failed entries of one delivery run, and how many runs in a row have
 * failed. The expected order of calls is startRun, then addSuccessfulEntry or addFailedEntry for
 * each entry, then endRun. startRun clears only the per-run counts, so the consecutive-failure
 * count carries over from one run to the next.
 */
package org.obtebex.mobile.net.queue;

public class QueueDeliveryStatistics {

    private int successfulEntries;
    private int failedEntries;
    private int consecutiveQueueManagerFailures;

    public QueueDeliveryStatistics() {
        this.successfulEntries = 0;
        this.failedEntries = 0;
        this.consecutiveQueueManagerFailures = 0;
    }

    public void startRun() {
        setFailedEntries(0);
        setSuccessfulEntries(0);
    }

    public void endRun() {
        // A run counts as failed only if it had no successes and at least one failure. A run with
        // no entries resets the count. For example, 0 successes and 2 failures raise the count by
        // one, and the count stops rising at 99.
        if (getSuccessfulEntries() > 0 || getFailedEntries() == 0) {
            setConsecutiveQueueManagerFailures(0);
        } else if (getConsecutiveQueueManagerFailures() < 99){
            setConsecutiveQueueManagerFailures(getConsecutiveQueueManagerFailures() + 1);
        }
    }

    public int getConsecutiveQueueManagerFailures() {
        return consecutiveQueueManagerFailures;
    }

    public void setConsecutiveQueueManagerFailures(int consecutiveQueueManagerFailures) {
        this.consecutiveQueueManagerFailures = consecutiveQueueManagerFailures;
    }

    public int getFailedEntries() {
        return failedEntries;
    }

    public void addSuccessfulEntry() {
        this.successfulEntries++;
    }

    public void addFailedEntry() {
        this.failedEntries++;
    }
    
    private void setFailedEntries(int failedEntries) {
        this.failedEntries = failedEntries;
    }

    public int getSuccessfulEntries() {
        return successfulEntries;
    }

    private void setSuccessfulEntries(int successfulEntries) {
        this.successfulEntries = successfulEntries;
    }

}
