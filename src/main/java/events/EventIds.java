package events;

import de.bravivan.app.R;

/**
 * Event-name string resource ids by name; each field holds the id of a resource, and is not final, like the
 * other id holders.
 */
public final class EventIds {
    /**
     * The private constructor blocks instances of this id holder.
     */
    private EventIds() {
    }

    /** The event name resource message_notification. */
    public static int MESSAGE_NOTIFICATION = R.string.message_notification;
}
