package settingsresources;

import de.bravivan.app.R;

/**
 * View and navigation resource ids by name; each field holds the id of a resource, and is not final, like the
 * other id holders.
 */
public final class SettingsNavHostIds {
    /**
     * Never instantiated. The non-final fields are read at run time, not inlined as compile-time
     * constants.
     */
    private SettingsNavHostIds() {
    }

    /** The id resource brire_rel_navigation_host. */
    public static int BrireRelNavigationHost = R.id.brire_rel_navigation_host;

    /** The id resource my_galvo_ra_navigation_host. */
    public static int MyGalvoRaNavigationHost = R.id.my_galvo_ra_navigation_host;
}
