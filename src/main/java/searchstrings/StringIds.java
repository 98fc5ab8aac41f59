package searchstrings;

import de.bravivan.app.R;

/**
 * String resource ids by name; each field holds the id of the string resource of the same name, and is not
 * final, like the other id holders.
 */
public final class StringIds {
    /**
     * Never instantiated; the class only exposes the static string id below.
     */
    private StringIds() {
    }

    /** The string resource all_regions_selected. */
    public static int allRegionsSelected = R.string.all_regions_selected;
}
