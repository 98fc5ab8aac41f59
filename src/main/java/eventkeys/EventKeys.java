package eventkeys;

import de.bravivan.app.R;

/**
 * Event-name string resource ids by name; each field holds the id of a resource, and is not final, like the
 * other id holders.
 */
public final class EventKeys {
    /**
     * The private constructor blocks instances; both ids are read through the class itself.
     */
    private EventKeys() {
    }

    /** The event name resource event_exit_layer_shown. */
    public static int EXIT_LAYER_SHOWN = R.string.event_exit_layer_shown;

    /** The event name resource event_paywall_closed. */
    public static int PAYWALL_CLOSED = R.string.event_paywall_closed;
}
