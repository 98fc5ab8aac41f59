package org.obtebex.mobile.event;

import org.obtebex.mobile.event.dispatcher.EventDispatcher;
import org.obtebex.mobile.exception.WrappedRuntimeException;

/**
 * Utility helper class for firing Events.
 * 
 */
public class Events {

    /**
     * Fires the specified Event through the EventDispatcher.
     * 
     * @param event event to fire
     */
    public static void fireEvent(Event event) {
        EventDispatcher.instance().fireEvent(event);
    }

    /**
     * Creates a new instance of the specified eventClass and then fires the
     * Event.
     * 
     * @param eventClass class of the event to create and fire
     */
    public static void fireEvent(Class eventClass) {
        try {
            // Needs a public no-argument constructor; any failure or a class that is not an Event
            // is rethrown unchecked.
            Event event = (Event) eventClass.newInstance();
            Events.fireEvent(event);
        }catch(Exception e) {
            throw new WrappedRuntimeException("An error occurred while creating or casting a new instance of the event class "+eventClass, e);
        }
    }
}
