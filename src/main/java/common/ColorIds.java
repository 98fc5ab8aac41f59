package common;

import de.bravivan.app.R;

/**
 * Colour resource ids by name; each field holds the id of a resource, and is not final, like the
 * other id holders.
 */
public final class ColorIds {
    /**
     * Never instantiated; it only holds a static resource id.
     */
    private ColorIds() {
    }

    /** The color resource accent. */
    public static int accent = R.color.accent;
}
