package app.events;

import de.bravivan.app.R;

/**
 * Event-name string resource ids by name; each field holds the id of a resource, and is not final, like the
 * other id holders.
 */
public final class EventIds {
    /**
     * Not instantiable; pushGuidance is read statically.
     */
    private EventIds() {
    }

    /** The event name resource event_push_guidance. */
    public static int pushGuidance = R.string.event_push_guidance;
}
