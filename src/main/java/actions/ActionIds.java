package actions;

import de.bravivan.app.R;

/**
 * View and navigation resource ids by name; each field holds the id of a resource, and is not final, like the
 * other id holders.
 */
public final class ActionIds {
    /**
     * Holds only static ids; the private constructor keeps it from being instantiated.
     */
    private ActionIds() {
    }

    /** The id resource action_ice_breaker_fragment_to_ice_breaker_result_fragment. */
    public static int actionIceBreakerFragmentToIceBreakerResultFragment = R.id.action_ice_breaker_fragment_to_ice_breaker_result_fragment;
}
