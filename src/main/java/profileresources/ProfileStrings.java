package profileresources;

import de.bravivan.app.R;

/**
 * String resource ids by name; each field holds the id of a resource, and is not final, like the
 * other id holders.
 */
public final class ProfileStrings {
    /**
     * Not profileres.ProfileStrings; this one holds only valvoNoErrorMessage.
     */
    private ProfileStrings() {
    }

    /** The string resource valvo_no_error_message. */
    public static int valvoNoErrorMessage = R.string.valvo_no_error_message;
}
