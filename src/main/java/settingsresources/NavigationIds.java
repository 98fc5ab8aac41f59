package settingsresources;

import de.bravivan.app.R;

/**
 * View and navigation resource ids by name; each field holds the id of a resource, and is not final, like the
 * other id holders.
 */
public final class NavigationIds {
    /**
     * Never instantiated; the non-final field is read at run time.
     */
    private NavigationIds() {
    }

    /** The id resource nav_host. */
    public static int nav_host = R.id.nav_host;
}
