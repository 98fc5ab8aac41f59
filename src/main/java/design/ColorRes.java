package design;

import de.bravivan.app.R;

/**
 * Colour resource ids by name; each field holds the id of a resource, and is not final, like the
 * other id holders.
 */
public final class ColorRes {
    /**
     * The field is not final, so Java callers read it at runtime.
     */
    private ColorRes() {
    }

    /** The color resource screen_background. */
    public static int screenBackground = R.color.screen_background;
}
