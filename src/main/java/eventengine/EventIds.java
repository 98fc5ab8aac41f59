package eventengine;

import de.bravivan.app.R;

/**
 * Event-name string resource ids by name; each field holds the id of a resource, and is not final, like the
 * other id holders.
 */
public final class EventIds {
    /**
     * Private constructor: the fields are read statically, and no instance is ever created.
     */
    private EventIds() {
    }

    /** The event name resource event_incomplete_profile_onboarding. */
    public static int incompleteProfileOnboarding = R.string.event_incomplete_profile_onboarding;

    /** The event name resource event_no_photo_onboarding. */
    public static int noPhotoOnboarding = R.string.event_no_photo_onboarding;
}
