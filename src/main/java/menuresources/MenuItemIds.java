package menuresources;

import de.bravivan.app.R;

/**
 * View and navigation resource ids by name; each field holds the id of a resource, and is not final, like the
 * other id holders.
 */
public final class MenuItemIds {
    /**
     * Static ids only; the private constructor keeps instances out. The fields are not final, so
     * Java code cannot use them as switch case labels.
     */
    private MenuItemIds() {
    }

    /** The id resource item_id_about_us. */
    public static int ItemIdAboutUs = R.id.item_id_about_us;

    /** The id resource item_id_cancel_subscription. */
    public static int ItemIdCancelSubscription = R.id.item_id_cancel_subscription;

    /** The id resource item_id_community_guideline. */
    public static int ItemIdCommunityGuideline = R.id.item_id_community_guideline;

    /** The id resource item_id_logout. */
    public static int ItemIdLogout = R.id.item_id_logout;

    /** The id resource item_id_privacy. */
    public static int ItemIdPrivacy = R.id.item_id_privacy;
}
