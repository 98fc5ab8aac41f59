package com.caldevik.core.eventbus;

/**
 * Outcome of one EventSinkMessage run, after the retry policy has adjusted it.
 */
public enum EventStatus {
    COMPLETE,
    // An error has occurred while running the event
    INCOMPLETE,
    // The event could not be retried
    FAILED_CANNOT_RETRY
}
