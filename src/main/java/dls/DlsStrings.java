package dls;

import de.bravivan.app.R;

/**
 * String resource ids by name; each field holds the id of a resource, and is not final, like the
 * other id holders.
 */
public final class DlsStrings {
    /**
     * Private constructor: only the static fields are used, never an instance.
     */
    private DlsStrings() {
    }

    /** The string resource ok. */
    public static int ok = R.string.ok;
}
