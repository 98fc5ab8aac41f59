package profileresources;

import de.bravivan.app.R;

/**
 * Navigation graph resource ids by name; each field holds the id of a resource, and is not final, like the
 * other id holders.
 */
public final class NavigationResourceIds {
    /**
     * Private constructor: no code outside this class can create an instance.
     */
    private NavigationResourceIds() {
    }

    /** The navigation resource dorsa_no_graph. */
    public static int dorsaNoGraph = R.navigation.dorsa_no_graph;
}
