package settingsresources;

import de.bravivan.app.R;

/**
 * Navigation graph resource ids by name; each field holds the id of a resource, and is not final, like the
 * other id holders.
 */
public final class SettingsNavigationGraphs {
    /**
     * Never instantiated. The non-final fields are read at run time, not inlined as compile-time
     * constants.
     */
    private SettingsNavigationGraphs() {
    }

    /** The navigation resource brire_rel_navigation. */
    public static int brireRelNavigation = R.navigation.brire_rel_navigation;
    /** The navigation resource my_galvo_ra_navigation. */
    public static int myGalvoRaNavigation = R.navigation.my_galvo_ra_navigation;
}
