package toolbarresources;

import de.bravivan.app.R;

/**
 * Menu resource ids by name; each field holds the id of a resource, and is not final, like the
 * other id holders.
 */
public final class MenuResources {
    /**
     * Never instantiated; toolbarMenu holds the menu resource id, not an inflated menu.
     */
    private MenuResources() {
    }

    /** The menu resource toolbar_menu. */
    public static int toolbarMenu = R.menu.toolbar_menu;
}
