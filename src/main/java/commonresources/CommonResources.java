package commonresources;

import de.bravivan.app.R;

/**
 * Style resource ids by name; each field holds the id of a resource, and is not final, like the
 * other id holders.
 */
public final class CommonResources {
    /**
     * Never instantiated; it only holds a static resource id.
     */
    private CommonResources() {
    }

    /** The style resource SettingsActivityStyle. */
    public static int ACTIVITY_STYLE = R.style.SettingsActivityStyle;
}
