package uikit;

import de.bravivan.app.R;

/**
 * Shared colour resource ids by name; each field holds the id of a
 * resource, and is not final, like the other id holders.
 */
public final class UiColors {
    /**
     * The constructor is private so this holder of static colour ids cannot be instantiated.
     */
    private UiColors() {
    }

    /** The color resource toolbar. */
    public static int toolbar = R.color.toolbar;

    /** The color resource comm_separator_color. */
    public static int divider = R.color.comm_separator_color;
}
