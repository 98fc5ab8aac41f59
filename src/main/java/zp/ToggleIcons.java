package zp;

import de.bravivan.app.R;

/**
 * Drawable resource ids by name; each field holds the id of a resource, and is not final, like the
 * other id holders.
 */
public final class ToggleIcons {
    /**
     * Not instantiable: the class only holds the static drawable ids below.
     */
    private ToggleIcons() {
    }

    /** The drawable resource disabled_icon. */
    public static int disabledIcon = R.drawable.disabled_icon;

    /** The drawable resource enabled_icon. */
    public static int enabledIcon = R.drawable.enabled_icon;
}
