/*
 * Gives process-wide access to a global event dispatcher whose concrete class comes from
 * SingletonClassNames and is created reflectively on the first instance() call. Subclasses
 * implement firing events and registering or removing listeners per event class. They reach the
 * EventDispatcherComponent that was injected through setEventDispatcherComponent.
 */
package org.obtebex.mobile.rt.event;

import org.obtebex.mobile.event.EventListener;
import org.obtebex.mobile.event.GlobalEvent;
import org.obtebex.mobile.event.dispatcher.component.EventDispatcherComponent;
import org.obtebex.mobile.rt.SingletonClassNames;

public abstract class MobileGlobalEventDispatcherComponent {

    private static MobileGlobalEventDispatcherComponent singleton = null;
    /**
     * Null until setEventDispatcherComponent is called, so subclasses get null from
     * getEventDispatcherComponent before then.
     */
    private EventDispatcherComponent dispatcherComponent;

    public abstract void fireEvent(GlobalEvent evt);

    public static MobileGlobalEventDispatcherComponent instance() {
        // The outer check skips locking once the singleton exists. The inner check under the class
        // lock stops two threads from both creating an instance.
        if (singleton == null) {
            synchronized (MobileGlobalEventDispatcherComponent.class) {
                if (singleton == null) {
                    try {
                        singleton = (MobileGlobalEventDispatcherComponent) SingletonClassNames.MOBILE_GLOBAL_EVENT_DISPATCHER_COMPONENT
                                .newInstance();
                    } catch (Throwable t) {
                        // Any failure while creating the instance is rethrown as a
                        // RuntimeException carrying only the original message, not the cause.
                        throw new RuntimeException(t.getMessage());
                    }
                }
            }
        }

        return singleton;
    }

    /**
     * Protected, so instances come from subclasses, such as the one instance() creates.
     */
    protected MobileGlobalEventDispatcherComponent() {
    }

    protected EventDispatcherComponent getEventDispatcherComponent() {
        return dispatcherComponent;
    }

    public void setEventDispatcherComponent(
            EventDispatcherComponent dispatcherComponent) {
        this.dispatcherComponent = dispatcherComponent;
    }

    public abstract void registerListener(EventListener listener, Class eventClass);

    public abstract void removeListener(EventListener listener, Class eventClass);

}
