package com.caldevik.core.eventbus.policy;

import com.caldevik.core.eventbus.EventStatus;

/**
 * RetryEventPolicy - Determines if the event should be replayed and how many times.
 */
@SuppressWarnings({"unused"})
public class RetryEventPolicy {
    private int remainingRetryCount;

    // A count of zero or less makes the event non-replayable from the start.
    public RetryEventPolicy(int maxRetryCount) {
        this.remainingRetryCount = maxRetryCount;
    }

    /**
     * This will update the RetryEventPolicy. This is used by the event handler to update the retry count.
     */
    public void updateReplay() {
        // The guard keeps the count from going below zero, so repeated calls after exhaustion
        // change nothing.
        if (this.remainingRetryCount > 0) {
            this.remainingRetryCount--;
        }
    }

    /**
     * isReplayable - Determines if the event is replayable
     *
     * @return boolean; true = replayable; false; non-replayable.
     */
    public boolean isReplayable() {
        return remainingRetryCount > 0;
    }

    /**
     * getEventStatus - Will return the policy specific status of the event.
     *
     * @param eventStatus EventStatus pass by the callee
     *
     * @return EventStatus
     */
    public EventStatus getEventStatus(EventStatus eventStatus) {
        EventStatus returnStatus = eventStatus;

        // Only INCOMPLETE is upgraded to FAILED_CANNOT_RETRY once retries are exhausted; any other
        // status, including null, is returned unchanged.
        if (eventStatus != null && !isReplayable() && eventStatus == EventStatus.INCOMPLETE) {
            returnStatus = EventStatus.FAILED_CANNOT_RETRY;
        }

        return returnStatus;
    }
}
