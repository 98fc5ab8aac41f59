package commonresources;

import de.bravivan.app.R;

/**
 * String resource ids by name; each field holds the id of a resource, and is not final, like the
 * other id holders.
 */
public final class CommonTextIds {
    /**
     * Never instantiated. The field is not a compile-time constant, so no switch case.
     */
    private CommonTextIds() {
    }

    /** The string resource navigate_up_content_description. */
    public static int navigateUpContentDescription = R.string.navigate_up_content_description;
}
