package org.obtebex.mobile.event.dispatcher;

import org.obtebex.mobile.event.Event;
import org.obtebex.mobile.event.EventListener;
import org.obtebex.mobile.event.GlobalEvent;
import org.obtebex.mobile.event.Watchable;
import org.obtebex.mobile.event.dispatcher.component.ApplicationEventDispatcherComponent;
import org.obtebex.mobile.event.dispatcher.component.EventDispatcherComponent;
import org.obtebex.mobile.event.dispatcher.component.ProcessEventDispatcherComponent;
import org.obtebex.mobile.event.dispatcher.component.WeakReferenceEventListener;
import org.obtebex.mobile.rt.MobileInitialization;
import org.obtebex.mobile.rt.event.MobileGlobalEventDispatcherComponent;
import org.obtebex.mobile.rt.system.MobileApplication;

/**
 * 
 * Singleton class used to fire event objects to registered EventListeners. Depending on the
 * configured instance type there is an instance of this class per application or per process.
 */
public class EventDispatcher implements Watchable {

    /**
     * Shared instance for this class loader; the per-application variant is also stored in
     * MobileInitialization so it can be found through that registry.
     */
    private static EventDispatcher singleton;
    private EventDispatcherComponent component;
    private MobileGlobalEventDispatcherComponent globalComponent;

    public static EventDispatcher instance() {
        if (singleton == null) {
            synchronized (EventDispatcher.class) {
                if (singleton == null) {
                    // The configuration is read only on first access; later changes to the
                    // instance type have no effect once the singleton exists.
                    if (MobileApplication.instance().getApplication().getEventDispatcherConfiguration().getInstanceType()==EventDispatcherConfiguration.INSTANCE_PER_PROCESS) {
                        singleton = new EventDispatcher(new ProcessEventDispatcherComponent());                        
                    } else {
                        singleton = createPerApplicationInstance();
                    }
                }
            }
        }
        return singleton;
    }
    
    private synchronized static  EventDispatcher createPerApplicationInstance() {
        // Reuses an instance already registered with MobileInitialization, so every path that goes
        // through this registry sees one dispatcher per application.
        EventDispatcher singleton = (EventDispatcher)MobileInitialization.instance().getSingleton(EventDispatcher.class);
        if (singleton == null) {
            singleton = new EventDispatcher(new ApplicationEventDispatcherComponent());
            MobileInitialization.instance().putSingleton(EventDispatcher.class, singleton); 
        }
        return singleton;
    }

    private EventDispatcher(EventDispatcherComponent component) {
        setEventDispatcherComponent(component);
    }

    /**
     * Registers an EventListener to receive events for the specified eventType.
     */
    public void registerListener(EventListener eventListener, Class eventType) {
        // Every listener is registered with the local component; global event types are
        // additionally registered with the global component, which shares that local component.
        getEventDispatcherComponent().registerListener(eventListener, eventType);
        if (GlobalEvent.class.isAssignableFrom(eventType))
            getGlobalComponent().registerListener(eventListener, eventType);
    }

    /**
     * The event dispatcher holds a weak reference to the provided EventListener. This method is
     * useful as a convienence and reduces the need for the caller to remove a listener.
     */
    public void registerWeakListener(EventListener eventListener, Class eventType) {
        // The wrapper only forwards while the listener is still reachable. Removal must pass the
        // original listener, because the wrapper's equals compares against the wrapped object.
        registerListener(new WeakReferenceEventListener(eventListener), eventType);
    }

    /**
     * Removes the specified EventListener for the given Event type.
     */
    public void removeListener(EventListener eventListener, Class eventType) {
        getEventDispatcherComponent().removeListener(eventListener, eventType);
        if (GlobalEvent.class.isAssignableFrom(eventType))
            getGlobalComponent().removeListener(eventListener, eventType);
    }

    /**
     * Fires the specified Event. This call is non-blocking. In other words, after the Event is
     * added to the event queue, control is returned to the caller.
     */
    public void fireEvent(Event event) {
        // Global events go only through the global component, never straight to the local queue,
        // so they are routed by the global component itself.
        if (GlobalEvent.class.isAssignableFrom(event.getClass()))
            getGlobalComponent().fireEvent((GlobalEvent) event);
        else
            getEventDispatcherComponent().fireEvent(event);
    }

    /**
     * Fires the specified Event. This call blocks the caller from continuing until all registered
     * listeners for the Event has received it.
     */
    public void fireEventWithBlocking(Event event) {
        // Global events are not routed globally here; blocking firing always uses the local
        // component.
        getEventDispatcherComponent().fireEventWithBlocking(event);
    }

    /**
     * Disables the asynchronous event dispatcher <em>permanently</em> and shuts down the
     * dispatcher worker thread.
     */
    public void shutdown() {
        getEventDispatcherComponent().shutdown();
    }

    /**
     * Returns whether or not EventDispatcher can fire events.
     */
    public boolean isEnabled() {
        return getEventDispatcherComponent().isEnabled();
    }

    /**
     * @see Watchable#ensureRunning()
     */
    public void ensureRunning() {
        getEventDispatcherComponent().ensureRunning();
    }

    public String getStatus() {
        return "EventDispatcher status: " + getEventDispatcherComponent().getStatus();
    }

    private void setEventDispatcherComponent(EventDispatcherComponent component) {
        this.component = component;
    }

    private EventDispatcherComponent getEventDispatcherComponent() {
        return component;
    }

    /**
     * The global component is created lazily and bound to this dispatcher's local component before
     * its first use.
     */
    private MobileGlobalEventDispatcherComponent getGlobalComponent() {
        if (globalComponent == null) {
            globalComponent = MobileGlobalEventDispatcherComponent.instance();
            globalComponent.setEventDispatcherComponent(getEventDispatcherComponent());
        }
        return globalComponent;
    }
}
