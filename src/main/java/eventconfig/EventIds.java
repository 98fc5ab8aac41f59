package eventconfig;

import de.bravivan.app.R;

/**
 * Event-name string resource ids by name; each field holds the id of a resource, and is not final, like the
 * other id holders.
 */
public final class EventIds {
    /**
     * The class only holds ids; the private constructor prevents instances.
     */
    private EventIds() {
    }

    /** The event name resource event_discount_dialog_event. */
    public static int DISCOUNT_DIALOG_EVENT = R.string.event_discount_dialog_event;
}
