package com.caldevik.core.event;

/**
 * Base class of the events posted on the app's EventBus. EventBus logs every event it posts
 * through {@link #toString()}, which names the event class, so each post can be traced in the log.
 */
public class TraceableEvent {

    @Override
    public String toString() {
        // Only the class name is logged, never the field values.
        return getClass().getSimpleName();
    }
}
