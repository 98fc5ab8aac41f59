package app.resources.strings;

import de.bravivan.app.R;

/**
 * String resource ids by name; each field holds the id of a resource, and is not final, like the
 * other id holders.
 */
public final class StringRes {
    /**
     * Only static ids live here, so no instance is ever made.
     */
    private StringRes() {
    }

    /** The string resource song_like_aria_label. */
    public static int songLikeAriaLabel = R.string.song_like_aria_label;
}
