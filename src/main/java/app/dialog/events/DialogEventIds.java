package app.dialog.events;

import de.bravivan.app.R;

/**
 * Event-name string resource ids by name; each field holds the id of a resource, and is not final, like the
 * other id holders.
 */
public final class DialogEventIds {
    /**
     * The private constructor means no instances exist; the fields are read statically.
     */
    private DialogEventIds() {
    }

    /** The event name resource event_primary_dialog. */
    public static int PRIMARY_DIALOG = R.string.event_primary_dialog;

    /** The event name resource event_secondary_dialog. */
    public static int SECONDARY_DIALOG = R.string.event_secondary_dialog;
}
