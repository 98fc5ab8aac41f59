package profileresources;

import de.bravivan.app.R;

/**
 * Layout resource ids by name; each field holds the id of a resource, and is not final, like the
 * other id holders.
 */
public final class LayoutResourceIds {
    /**
     * Private constructor: no code outside this class can create an instance.
     */
    private LayoutResourceIds() {
    }

    /** The layout resource dorsa_no. */
    public static int dorsaNo = R.layout.dorsa_no;
}
