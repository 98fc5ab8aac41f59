package colors;

import de.bravivan.app.R;

/**
 * Colour resource ids by name; each field holds the id of a resource, and is not final, like the
 * other id holders.
 */
public final class ColorTokens {
    /**
     * No instances: the class is only a holder for its static field.
     */
    private ColorTokens() {
    }

    /** The color resource system_bar_color. */
    public static int systemBarColor = R.color.system_bar_color;
}
