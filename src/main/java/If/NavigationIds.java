package If;

import de.bravivan.app.R;

/**
 * View and navigation resource ids by name; each field holds the id of a resource, and is not final, like the
 * other id holders.
 */
public final class NavigationIds {
    /**
     * Holds only static ids; the private constructor prevents instances.
     */
    private NavigationIds() {
    }

    /** The id resource zentevan_to_login. */
    public static int ZENTEVAN_TO_LOGIN = R.id.zentevan_to_login;
}
