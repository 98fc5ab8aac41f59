package tracking;

import de.bravivan.app.R;

/**
 * Event-name string resource ids by name; each field holds the id of a resource, and is not final, like the
 * other id holders.
 */
public final class AdjustConfigKey {
    /**
     * Never instantiated. token holds the resource id of the Adjust app token, not the token; the
     * string must be read from resources.
     */
    private AdjustConfigKey() {
    }

    /** The event name resource adjust_order_event_id. */
    public static int orderEventId = R.string.adjust_order_event_id;

    /** The event name resource adjust_registration_event_id. */
    public static int registrationEventId = R.string.adjust_registration_event_id;

    /** The event name resource adjust_test_finish_event_id. */
    public static int testFinishEventId = R.string.adjust_test_finish_event_id;

    /** The event name resource adjust_token. */
    public static int token = R.string.adjust_token;
}
