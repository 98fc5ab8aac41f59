package sharedres;

import de.bravivan.app.R;

/**
 * String resource ids by name; each field holds the id of a resource, and is not final, like the
 * other id holders.
 */
public final class SharedStrings {
    /**
     * The fields are not final constants, so callers read each id at run time instead of copying
     * it in at compile time.
     */
    private SharedStrings() {
    }

    /** The string resource like_action_label. */
    public static int likeActionLabel = R.string.like_action_label;

    /** The string resource liked_description. */
    public static int likedDescription = R.string.liked_description;
}
