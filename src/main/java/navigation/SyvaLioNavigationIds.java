package navigation;

import de.bravivan.app.R;

/**
 * Navigation graph resource ids by name; each field holds the id of a resource, and is not final, like the
 * other id holders.
 */
public final class SyvaLioNavigationIds {
    /**
     * Private, because the id is read only through the static field.
     */
    private SyvaLioNavigationIds() {
    }

    /** The navigation resource syva_lio_graph. */
    public static int graph = R.navigation.syva_lio_graph;
}
