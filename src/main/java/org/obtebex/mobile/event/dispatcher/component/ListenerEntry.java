package org.obtebex.mobile.event.dispatcher.component;

import java.util.Vector;

import org.obtebex.mobile.event.EventListener;
import org.obtebex.mobile.util.java.Classes;

/**
 * The listeners registered for one event type, which is kept as its class name.
 */
class ListenerEntry {

    private final String eventId;

    private final Vector listeners = new Vector();

    ListenerEntry(Class eventType) {
        this.eventId = Classes.getClassName(eventType);
    }

    String getEventId() {
        return eventId;
    }

    /**
     * A listener is held once; registering it again has no effect.
     */
    synchronized void addListener(EventListener listener) {
        // contains uses equals, so a listener equal to one already held is not added twice.
        if (listener != null && !listeners.contains(listener)) {
            listeners.addElement(listener);
        }
    }

    /**
     * Removes the listener and also any weak listener whose referent has been collected.
     */
    synchronized void removeListener(EventListener listener) {
        // Walks backward, so removing an entry does not shift the entries still to visit.
        for (int i = listeners.size() - 1; i >= 0; i--) {
            Object stored = listeners.elementAt(i);
            // Calls equals on the stored entry, which is never null, so a null argument only
            // prunes collected weak listeners.
            if (stored.equals(listener)
                    || (stored instanceof WeakReferenceEventListener && !((WeakReferenceEventListener) stored).isValid())) {
                listeners.removeElementAt(i);
            }
        }
    }

    synchronized int getListenerCount() {
        return listeners.size();
    }

    /**
     * A copy of the listeners, so dispatch is not affected by later registrations.
     */
    synchronized EventListener[] getListeners() {
        EventListener[] result = new EventListener[listeners.size()];
        // Copied under the lock; callers loop over the copy without holding the lock.
        listeners.copyInto(result);
        return result;
    }
}
