package profileresources;

import de.bravivan.app.R;

/**
 * String resource ids by name; each field holds the id of the string resource of the same name, and is not
 * final, like the other id holders.
 */
public final class StringIds {
    /**
     * The field keeps the resource's snake_case name, as AndroidStrings does.
     */
    private StringIds() {
    }

    /** The string resource location_fallback. */
    public static int location_fallback = R.string.location_fallback;
}
