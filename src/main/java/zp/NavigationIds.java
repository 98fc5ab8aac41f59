package zp;

import de.bravivan.app.R;

/**
 * Resource resource ids by name; each field holds the id of a resource, and is not final, like the
 * other id holders.
 */
public final class NavigationIds {
    /**
     * Not instantiable. mainGraph holds the id of navigation_graph.
     */
    private NavigationIds() {
    }

    /** The navigation resource navigation_graph. */
    public static int mainGraph = R.navigation.navigation_graph;
}
