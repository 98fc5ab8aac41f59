package design;

import de.bravivan.app.R;

/**
 * String resource ids by name; each field holds the id of the string resource of the same name, and is not
 * final, like the other id holders.
 */
public final class StringIds {
    /**
     * The field is not final, so callers read it at runtime rather than inlining it.
     */
    private StringIds() {
    }

    /** The string resource or. */
    public static int or = R.string.or;
}
