package res;

import de.bravivan.app.R;

/**
 * Resource resource ids by name; each field holds the id of a resource, and is not final, like the
 * other id holders.
 */
public final class NavigationIds {
    /**
     * This static-only holder keeps navigation graph ids; each is a graph resource, not a
     * destination id.
     */
    private NavigationIds() {
    }

    /** The navigation resource icebreaker_navigation. */
    public static int icebreakerNavigation = R.navigation.icebreaker_navigation;

    /** The navigation resource dev_menu_graph. */
    public static int devMenuGraph = R.navigation.dev_menu_graph;

    /** The navigation resource paywall_graph. */
    public static int paywallGraph = R.navigation.paywall_graph;
}
