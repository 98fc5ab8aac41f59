package res;

import de.bravivan.app.R;

/**
 * Layout resource ids by name; each field holds the id of a resource, and is not final, like the
 * other id holders.
 */
public final class LayoutResourceIds {
    /**
     * This is a static-only holder whose field names keep the resource's snake_case, unlike the
     * camelCase holders in this package.
     */
    private LayoutResourceIds() {
    }

    /** The layout resource country_fragment. */
    public static int country_fragment = R.layout.country_fragment;

    /** The layout resource country_spinner_dropdown_element. */
    public static int country_spinner_dropdown_element = R.layout.country_spinner_dropdown_element;

    /** The layout resource country_spinner_element. */
    public static int country_spinner_element = R.layout.country_spinner_element;
}
