package toolbarresources;

import de.bravivan.app.R;

/**
 * View and navigation resource ids by name; each field holds the id of a resource, and is not final, like the
 * other id holders.
 */
public final class MenuItemIds {
    /**
     * Never instantiated. item1 to item5 name the ids only by position; the resource names give
     * about us, privacy, community guideline, cancel subscription and logout.
     */
    private MenuItemIds() {
    }

    /** The id resource item_id_about_us: the menu item item1 of the photo-upload toolbar menu. */
    public static int item1 = R.id.item_id_about_us;

    /** The id resource item_id_privacy: the menu item item2 of the photo-upload toolbar menu. */
    public static int item2 = R.id.item_id_privacy;

    /** The id resource item_id_community_guideline: the menu item item3 of the photo-upload toolbar menu. */
    public static int item3 = R.id.item_id_community_guideline;

    /** The id resource item_id_cancel_subscription: the menu item item4 of the photo-upload toolbar menu. */
    public static int item4 = R.id.item_id_cancel_subscription;

    /** The id resource item_id_logout: the menu item item5 of the photo-upload toolbar menu. */
    public static int item5 = R.id.item_id_logout;
}
