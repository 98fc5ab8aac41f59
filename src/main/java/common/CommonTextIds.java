package common;

import de.bravivan.app.R;

/**
 * String resource ids by name; each field holds the id of a resource, and is not final, like the
 * other id holders.
 */
public final class CommonTextIds {
    /**
     * Never instantiated; it only holds a static resource id.
     */
    private CommonTextIds() {
    }

    /** The string resource back_button_description. */
    public static int backButtonDescription = R.string.back_button_description;
}
