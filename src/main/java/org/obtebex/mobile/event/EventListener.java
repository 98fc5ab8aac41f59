package org.obtebex.mobile.event;

/**
 * Receives the events of the types it was registered for with the EventDispatcher.
 */
public interface EventListener {

    /**
     * Gets only events of the exact classes it registered for.
     */
    public void onEvent(Event event);
}
