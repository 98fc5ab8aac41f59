package Dg;

import de.bravivan.app.R;

/**
 * View ids by name; each field holds the id of the id resource of the same name, and is not
 * final, like the other id holders.
 */
public final class ViewIds {
    private ViewIds() {
    }

    /** The id resource item_icon. */
    public static int itemIcon = R.id.item_icon;

    /** The id resource overflow_menu_icon. */
    public static int overflowMenuIcon = R.id.overflow_menu_icon;
}
