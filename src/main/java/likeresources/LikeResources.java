package likeresources;

import de.bravivan.app.R;

/**
 * Drawable resource ids by name; each field holds the id of a resource, and is not final, like the
 * other id holders.
 */
public final class LikeResources {
    /**
     * Private constructor: the class only holds static ids and is never instantiated.
     */
    private LikeResources() {
    }

    /** The drawable resource ic_like. */
    public static int like = R.drawable.ic_like;
}
