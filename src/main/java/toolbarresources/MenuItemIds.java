package toolbarresources;

import de.bravivan.app.R;

/**
 * View and navigation resource ids by name; each field holds the id of a resource, and is not final, like the
 * other id holders.
 */
public final class MenuItemIds {
    private MenuItemIds() {
    }

    /** The id resource item1. */
    public static int item1 = R.id.item1;

    /** The id resource item2. */
    public static int item2 = R.id.item2;

    /** The id resource item3. */
    public static int item3 = R.id.item3;

    /** The id resource item4. */
    public static int item4 = R.id.item4;

    /** The id resource item5. */
    public static int item5 = R.id.item5;
}
