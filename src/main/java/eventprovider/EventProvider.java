package eventprovider;

import de.bravivan.app.R;

/**
 * Event-name string resource ids of the match profile events; each field holds the id of a
 * resource, and is not final, like the other id holders.
 */
public final class EventProvider {
    /**
     * The class only holds an id; the private constructor prevents instances.
     */
    private EventProvider() {
    }

    /** The event name resource event_open_match_profile. */
    public static int OPEN_MATCH_PROFILE = R.string.event_open_match_profile;
}
