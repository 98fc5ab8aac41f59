package settingsresources;

import de.bravivan.app.R;

/**
 * Navigation graph resource ids by name; each field holds the id of a resource, and is not final, like the
 * other id holders.
 */
public final class NavigationGraphs {
    /**
     * Never instantiated. The non-final fields are read at run time, not inlined.
     */
    private NavigationGraphs() {
    }

    /** The navigation resource profile_settings_graph. */
    public static int PROFILE_SETTINGS = R.navigation.profile_settings_graph;
}
