package theme;

import de.bravivan.app.R;

/**
 * Drawable resource ids by name; each field holds the id of a resource, and is not final, like the
 * other id holders.
 */
public final class ToolbarIcon {
    /**
     * Never instantiated; the field is not final, so a reassignment affects every reader.
     */
    private ToolbarIcon() {
    }

    /** The drawable resource ic_close. */
    public static int close = R.drawable.ic_close;
}
