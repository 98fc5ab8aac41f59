package com.caldevik.core.eventbus.policy;

/**
 * RetryForeverEventPolicy - This will always allow the event to be replayed.
 */
public class RetryForeverEventPolicy extends RetryEventPolicy {
    public RetryForeverEventPolicy() {
        // Integer.MAX_VALUE decrements are needed before isReplayable turns false.
        super(Integer.MAX_VALUE);
    }
}
