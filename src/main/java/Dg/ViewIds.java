package Dg;

import de.bravivan.app.R;

/**
 * View and drawable ids by name; each field holds the id of the resource of the same name, and is not
 * final, like the other id holders.
 */
public final class ViewIds {
    /**
     * Holds only static ids; the private constructor keeps it from being instantiated.
     */
    private ViewIds() {
    }

    /** The drawable resource item_icon. */
    public static int itemIcon = R.drawable.item_icon;

    /** The drawable resource overflow_menu_icon. */
    public static int overflowMenuIcon = R.drawable.overflow_menu_icon;
}
