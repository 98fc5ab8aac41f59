package app.resourceids;

import de.bravivan.app.R;

public final class DrawableIds {
    /**
     * Drawable resource ids; the values are not contiguous.
     */
    public static int drawableOne = 0x7f080117;
    public static int drawableTwo = 0x7f08012f;
    public static int drawableThree = 0x7f080131;

    /** The drawable resource compatibility_check_background. */
    public static int compatibilityCheckBackground = R.drawable.compatibility_check_background;

    /** The drawable resource upgrade_icon. */
    public static int upgradeIcon = R.drawable.upgrade_icon;

    /** The drawable resource upgrade_teaser_icon. */
    public static int upgradeTeaserIcon = R.drawable.upgrade_teaser_icon;
}
