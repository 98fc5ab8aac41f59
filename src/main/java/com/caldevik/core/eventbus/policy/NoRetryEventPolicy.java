package com.caldevik.core.eventbus.policy;

/**
 * NoRetryEventPolicy - This retry policy will not allow the event to be replayed.
 */
public class NoRetryEventPolicy extends RetryEventPolicy {
    public NoRetryEventPolicy() {
        // A budget of one leaves isReplayable true until the first updateReplay call, after which
        // the event is not replayed.
        super(1);
    }
}
