package config;

import de.bravivan.app.R;

/**
 * Event-name string resource ids by name; each field holds the id of a resource, and is not final, like the
 * other id holders.
 */
public final class AdjustConfigKeys {
    /**
     * Holds only static resource ids, so the class is never instantiated.
     */
    private AdjustConfigKeys() {
    }

    /** The event name resource adjust_order_event_id. */
    public static int ORDER_EVENT_ID = R.string.adjust_order_event_id;

    /** The event name resource adjust_test_finish_event_id. */
    public static int TEST_FINISH_EVENT_ID = R.string.adjust_test_finish_event_id;

    /** The event name resource adjust_token. */
    public static int TOKEN = R.string.adjust_token;
}
