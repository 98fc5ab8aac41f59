package common;

import de.bravivan.app.R;

/**
 * String resource ids by name; each field holds the id of a resource, and is not final, like the
 * other id holders.
 */
public final class CommonStringIds {
    /**
     * Never instantiated. The field is not a compile-time constant, so no switch case.
     */
    private CommonStringIds() {
    }

    /** The string resource info_icon_content_description. */
    public static int infoIconContentDescription = R.string.info_icon_content_description;
}
