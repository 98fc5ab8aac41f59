package app.resources7;

import de.bravivan.app.R;

/**
 * String resource ids by name; each field holds the id of a resource, and is not final, like the
 * other id holders.
 */
public final class ResourceStrings {
    /**
     * Only static ids live here. The fields are upper case but not final, so a write to one
     * changes the id every later reader gets.
     */
    private ResourceStrings() {
    }

    /** The string resource app_update_button. */
    public static int APP_UPDATE_BUTTON = R.string.app_update_button;

    /** The string resource app_update_title. */
    public static int APP_UPDATE_TITLE = R.string.app_update_title;

    /** The string resource feedback_sent. */
    public static int FEEDBACK_SENT = R.string.feedback_sent;

    /** The string resource generic_error. */
    public static int GENERIC_ERROR = R.string.generic_error;

    /** The string resource no_network_error. */
    public static int NO_NETWORK_ERROR = R.string.no_network_error;
}
