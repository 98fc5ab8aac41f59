package app.resources.ids8;

import de.bravivan.app.R;

/**
 * String resource ids by name; each field holds the id of a resource, and is not final, like the
 * other id holders.
 */
public final class HeaderResourceIds {
    /**
     * Private constructor: this holder only carries ids and is never instantiated.
     */
    private HeaderResourceIds() {
    }

    /** The string resource list_header. */
    public static int listHeader = R.string.list_header;
}
