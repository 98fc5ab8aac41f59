/*
 * Wraps a listener in a weak reference, so registering the wrapper does not keep the listener
 * reachable; once the listener is collected, onEvent silently drops events. Equality compares
 * referents, so a wrapper equals another wrapper around the same listener, or the listener itself.
 */
package org.obtebex.mobile.event.dispatcher.component;

import java.lang.ref.WeakReference;

import org.obtebex.mobile.event.Event;
import org.obtebex.mobile.event.EventListener;

public class WeakReferenceEventListener implements EventListener {

    private final WeakReference reference;

    public WeakReferenceEventListener(EventListener eventListener) {
        reference = new WeakReference(eventListener);
    }

    public void onEvent(final Event event) {
        final EventListener eventListener = (EventListener) reference.get();
        if (eventListener != null) {
            eventListener.onEvent(event);
        }
    }

    public boolean equals(Object obj) {

        Object localObj = reference.get();

        // Once the reference is cleared this returns false for every argument, including this same
        // wrapper.
        if (localObj == null) {
            return false;
        }

        if (obj instanceof WeakReferenceEventListener) {
            return localObj.equals(((WeakReferenceEventListener) obj).getReference().get());
        }

        return localObj.equals(obj);
    }

    private WeakReference getReference() {
        return reference;
    }

    public boolean isValid() {
        return getReference().get() != null;
    }
}
