package commonresources;

import de.bravivan.app.R;

/**
 * Drawable resource ids by name; each field holds the id of a resource, and is not final, like the
 * other id holders.
 */
public final class CommonDrawableRes {
    /**
     * Never instantiated. The field is not a compile-time constant, so no switch case.
     */
    private CommonDrawableRes() {
    }

    /** The drawable resource icon_complete_profile. */
    public static int icon_complete_profile = R.drawable.icon_complete_profile;
}
