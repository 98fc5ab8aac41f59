package completeness;

import de.bravivan.app.R;

/**
 * Event-name string resource ids by name; each field holds the id of a resource, and is not final, like the
 * other id holders.
 */
public final class CompletenessEvent {
    /**
     * Only static ids live here, so the private constructor blocks instantiation.
     */
    private CompletenessEvent() {
    }

    /** The event name resource event_completeness_onboarding_shown. */
    public static int COMPLETENESS_ONBOARDING_SHOWN = R.string.event_completeness_onboarding_shown;
}
