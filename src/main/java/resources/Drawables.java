package resources;

import de.bravivan.app.R;

/**
 * Drawable resource ids by name; each field holds the id of a resource, and is not final, like the
 * other id holders.
 */
public final class Drawables {
    private Drawables() {
    }

    /** The drawable resource dark_bulletpoint_icon. */
    public static int darkBulletpointIcon = R.drawable.dark_bulletpoint_icon;

    /** The drawable resource icon_unlimited. */
    public static int iconUnlimited = R.drawable.icon_unlimited;
}
