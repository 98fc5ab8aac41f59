package styles;

import de.bravivan.app.R;

/**
 * Colour resource ids by name; each field holds the id of a resource, and is not final, like the
 * other id holders.
 */
public final class ColorIds {
    /**
     * Private and never called, since the class holds only the two default colour ids.
     */
    private ColorIds() {
    }

    /** The color resource x_axis_bar, the axis's bar and ticks unless a layout sets its own. */
    public static int defaultBarColor = R.color.x_axis_bar;

    /** The color resource x_axis_text, the axis's labels unless a layout sets its own. */
    public static int defaultTextColor = R.color.x_axis_text;
}
