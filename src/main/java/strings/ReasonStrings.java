package strings;

import de.bravivan.app.R;

/**
 * String resource ids by name; each field holds the id of a resource, and is not final, like the
 * other id holders.
 */
public final class ReasonStrings {
    /**
     * Private and never called, since the class holds only static ids.
     */
    private ReasonStrings() {
    }

    /** The string resource reason_icon. */
    public static int reasonIcon = R.string.reason_icon;
}
