package commonres;

import de.bravivan.app.R;

/**
 * String resource ids by name; each field holds the id of a resource, and is not final, like the
 * other id holders.
 */
public final class Strings {
    /**
     * Never instantiated; it only holds a static resource id.
     */
    private Strings() {
    }

    /** The string resource no_options_title. */
    public static int noOptionsTitle = R.string.no_options_title;
}
