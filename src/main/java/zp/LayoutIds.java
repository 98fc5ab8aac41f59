package zp;

import de.bravivan.app.R;

/**
 * Layout resource ids by name; each field holds the id of the layout resource of the same name, and is not
 * final, like the other id holders.
 */
public final class LayoutIds {
    /**
     * Not instantiable: the class only holds static, reassignable layout ids.
     */
    private LayoutIds() {
    }

    /** The layout resource activity_main. */
    public static int activityMain = R.layout.activity_main;

    /** The layout resource premium_list_item. */
    public static int premiumListItem = R.layout.premium_list_item;

    /** The layout resource ralnorio_small_list_item. */
    public static int ralnorioSmallListItem = R.layout.ralnorio_small_list_item;
}
