package translation.ids;

import de.bravivan.app.R;

/**
 * String resource ids by name; each field holds the id of a resource, and is not final, like the
 * other id holders.
 */
public final class TranslationIds {
    /**
     * like and liked are separate string ids; neither is derived from the other.
     */
    private TranslationIds() {
    }

    /** The string resource like. */
    public static int like = R.string.like;

    /** The string resource liked. */
    public static int liked = R.string.liked;
}
