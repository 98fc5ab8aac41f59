package eventengine;

import de.bravivan.app.R;

/**
 * Event-name string resource ids by name; each field holds the id of a resource, and is not final, like the
 * other id holders.
 */
public final class EventNames {
    /**
     * Private, so the class only serves its static field and cannot be instantiated.
     */
    private EventNames() {
    }

    /** The event name resource event_open_partner_profile_for_onboarding_communication. */
    public static int OPEN_MATCH_PROFILE_EVENT_FOR_COMMUNICATION_ONBOARDING = R.string.event_open_partner_profile_for_onboarding_communication;
}
