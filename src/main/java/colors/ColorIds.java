package colors;

import de.bravivan.app.R;

/**
 * Colour resource ids by name; each field holds the id of a resource, and is not final, like the
 * other id holders.
 */
public final class ColorIds {
    /**
     * No instances: the class is only a holder for its static fields, both read from R.
     */
    private ColorIds() {
    }

    /** The color resource icebreaker_status_bar. */
    public static int icebreakerStatusBar = R.color.icebreaker_status_bar;

    /** The color resource status_bar_color. */
    public static int statusBarColor = R.color.status_bar_color;
}
