package org.obtebex.mobile.event.dispatcher.component;

import org.obtebex.mobile.event.Event;
import org.obtebex.mobile.event.EventListener;

/**
 * Dispatcher component with one instance per application: the worker runs on a thread of its
 * own and delivers each event to the listeners in turn on that thread.
 */
public class ApplicationEventDispatcherComponent extends AbstractEventDispatcherComponent {

    protected void start(Runnable worker) {
        Thread thread = new Thread(worker, "EventDispatcher");
        // Daemon, so the dispatcher thread does not keep the process alive at exit.
        thread.setDaemon(true);
        thread.start();
    }

    protected void performEventFiring(final EventListener eventListener, final Event event) {
        // A slow listener delays every later listener and every later event.
        performEventFiringWithBlocking(eventListener, event);
    }
}
