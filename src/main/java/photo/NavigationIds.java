package photo;

import de.bravivan.app.R;

/**
 * Navigation graph resource ids by name; each field holds the id of a resource, and is not final, like the
 * other id holders.
 */
public final class NavigationIds {
    /**
     * Private constructor: no code outside this class can create an instance.
     */
    private NavigationIds() {
    }

    /** The navigation resource background_image_navigation. */
    public static int backgroundImageNavigation = R.navigation.background_image_navigation;
}
