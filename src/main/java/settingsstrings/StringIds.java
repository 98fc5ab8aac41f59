package settingsstrings;

import de.bravivan.app.R;

/**
 * String resource ids by name; each field holds the id of the string resource of the same name, and is not
 * final, like the other id holders.
 */
public final class StringIds {
    /**
     * Never instantiated. The non-final fields are read at run time, not inlined as constants.
     */
    private StringIds() {
    }

    /** The string resource generic_error_message. */
    public static int genericErrorMessage = R.string.generic_error_message;

    /** The string resource neutral_button_label. */
    public static int neutralButtonLabel = R.string.neutral_button_label;
}
