package brabetor.resources;

import de.bravivan.app.R;

/**
 * String resource ids by name; each field holds the id of a resource, and is not final, like the
 * other id holders.
 */
public final class BrabeTorStrings {
    /**
     * Private constructor: the class only holds ids; the fields are read statically.
     */
    private BrabeTorStrings() {
    }

    /** The string resource cta. */
    public static int cta = R.string.cta;

    /** The string resource description. */
    public static int description = R.string.description;

    /** The string resource header. */
    public static int header = R.string.header;

    /** The string resource title. */
    public static int title = R.string.title;
}
