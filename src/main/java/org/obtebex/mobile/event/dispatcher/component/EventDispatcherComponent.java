package org.obtebex.mobile.event.dispatcher.component;

import org.obtebex.mobile.event.Event;
import org.obtebex.mobile.event.EventListener;
import org.obtebex.mobile.event.Watchable;

/**
 * The part of the EventDispatcher that keeps the listeners and delivers the events; there is one
 * per process or one per application.
 */
public interface EventDispatcherComponent extends Watchable {

    /**
     * Listeners are matched by exact event class, so subclasses of eventType are not delivered.
     */
    public void registerListener(EventListener eventListener, Class eventType);

    /**
     * Removes the listener for this one event type only.
     */
    public void removeListener(EventListener eventListener, Class eventType);

    /** Queues the event and returns; listeners get it on the worker. */
    public void fireEvent(Event event);

    /** Delivers the event to every listener before returning. */
    public void fireEventWithBlocking(Event event);

    public void shutdown();

    public boolean isEnabled();

    public String getStatus();
}
