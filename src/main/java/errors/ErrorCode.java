package errors;

import de.bravivan.app.R;

/**
 * Message resources for failures that are reported as a string resource id; each field holds the
 * id of a string resource, and is not final, like the other id holders.
 */
public final class ErrorCode {
    /**
     * Private, so the class is never instantiated; it only holds resource ids.
     */
    private ErrorCode() {
    }

    /** Shown when the owner location could not be loaded: the string resource generic_error_message. */
    public static int OWNER_LOCATION_FAILED = R.string.generic_error_message;
}
