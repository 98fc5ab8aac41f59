package photoresources;

import de.bravivan.app.R;

/**
 * Navigation graph resource ids by name; each field holds the id of a resource, and is not final, like the
 * other id holders.
 */
public final class NavGraphIds {
    /**
     * The field name editPhoto differs from the resource name edit_photo_graph.
     */
    private NavGraphIds() {
    }

    /** The navigation resource edit_photo_graph. */
    public static int editPhoto = R.navigation.edit_photo_graph;
}
