package resources;

import de.bravivan.app.R;

/**
 * Drawable resource ids by name; each field holds the id of a resource, and is not final, like the
 * other id holders.
 */
public final class Drawables {
    /**
     * The private constructor blocks instantiation. Each field is read at runtime from R when the
     * class initializes, because none is final.
     */
    private Drawables() {
    }

    /** The drawable resource dark_bulletpoint_icon. */
    public static int darkBulletpointIcon = R.drawable.dark_bulletpoint_icon;

    /** The drawable resource icon_unlimited. */
    public static int iconUnlimited = R.drawable.icon_unlimited;

    /** The drawable resource divider. */
    public static int divider = R.drawable.divider;

    /** The drawable resource navigation_icon. */
    public static int navigationIcon = R.drawable.navigation_icon;
}
