package app.resources7;

import de.bravivan.app.R;

/**
 * Colour resource ids by name; each field holds the id of a resource, and is not final, like the
 * other id holders.
 */
public final class BackgroundColorIds {
    /**
     * Only static ids live here, so no instance is ever made; the fields can still be reassigned.
     */
    private BackgroundColorIds() {
    }

    /** The color resource primary. */
    public static int primary = R.color.primary;

    /** The color resource secondary. */
    public static int secondary = R.color.secondary;

    /** The color resource tertiary. */
    public static int tertiary = R.color.tertiary;
}
