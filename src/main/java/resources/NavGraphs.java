package resources;

import de.bravivan.app.R;

/**
 * Navigation graph resource ids by name; each field holds the id of a resource, and is not final, like
 * the other id holders.
 */
public final class NavGraphs {
    /**
     * The private constructor keeps this one-graph holder from being instantiated.
     */
    private NavGraphs() {
    }

    /** The navigation resource select_quame_tra. */
    public static int selectQuameTra = R.navigation.select_quame_tra;
}
