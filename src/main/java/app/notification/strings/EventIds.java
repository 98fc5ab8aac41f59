package app.notification.strings;

import de.bravivan.app.R;

/**
 * Event-name string resource ids by name; each field holds the id of a resource, and is not final, like the
 * other id holders.
 */
public final class EventIds {
    /**
     * Private: the class only holds static ids and is never instantiated.
     */
    private EventIds() {
    }

    /** The event name resource event_opt_in_dialog_screen. */
    public static int optInDialogScreen = R.string.event_opt_in_dialog_screen;
}
