package errorstrings;

import de.bravivan.app.R;

/**
 * String resource ids by name; each field holds the id of a resource, and is not final, like the
 * other id holders.
 */
public final class ErrorStrings {
    /**
     * Only static fields; the private constructor blocks instances.
     */
    private ErrorStrings() {
    }

    /** The string resource generic_error_message. */
    public static int genericErrorMessage = R.string.generic_error_message;
}
