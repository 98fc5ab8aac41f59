package org.obtebex.mobile.rt.android.event;

import org.obtebex.mobile.event.EventListener;
import org.obtebex.mobile.event.GlobalEvent;
import org.obtebex.mobile.event.dispatcher.component.EventDispatcherComponent;
import org.obtebex.mobile.rt.event.MobileGlobalEventDispatcherComponent;

/**
 * Android global dispatcher. On Android every component of the app shares one process, so a
 * global event is delivered through the local dispatcher component, where the EventDispatcher
 * has already registered its listeners.
 */
public class GlobalEventDispatcherComponent extends MobileGlobalEventDispatcherComponent {

    public GlobalEventDispatcherComponent() {
    }

    public void fireEvent(GlobalEvent evt) {
        // Delivery depends on the local component. Without one, this throws rather than quietly
        // dropping the event.
        EventDispatcherComponent component = getEventDispatcherComponent();
        if (component == null) {
            throw new IllegalStateException("No event dispatcher component set for global events.");
        }
        component.fireEvent(evt);
    }

    /**
     * The local component already holds the listener; nothing more is kept here.
     */
    public void registerListener(EventListener listener, Class eventClass) {
    }

    /**
     * Like registerListener, nothing is held here, so there is nothing to remove.
     */
    public void removeListener(EventListener listener, Class eventClass) {
    }
}
