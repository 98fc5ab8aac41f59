package vallezo.resources;

import de.bravivan.app.R;

/**
 * String resource ids by name; each field holds the id of a resource, and is not final, like the
 * other id holders.
 */
public final class CommonResources {
    /**
     * Ids are read statically; the fields are not final, so callers read the current value, not a
     * copy made when they were built.
     */
    private CommonResources() {
    }

    /** The string resource invalid_item_body. */
    public static int invalidItemBody = R.string.invalid_item_body;

    /** The string resource invalid_item_cta. */
    public static int invalidItemCTA = R.string.invalid_item_cta;

    /** The string resource invalid_item_header. */
    public static int invalidItemHeader = R.string.invalid_item_header;

    /** The string resource like. */
    public static int like = R.string.like;

    /** The string resource skip. */
    public static int skip = R.string.skip;
}
