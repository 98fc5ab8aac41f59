package common;

import de.bravivan.app.R;

/**
 * Event-name string resource ids by name; each field holds the id of a resource, and is not final, like the
 * other id holders.
 */
public final class ThresholdKeys {
    /**
     * Never instantiated. The field is not a compile-time constant, so no switch case.
     */
    private ThresholdKeys() {
    }

    /** The event name resource event_ice_breaker_opened. */
    public static int iceBreakerOpened = R.string.event_ice_breaker_opened;
}
