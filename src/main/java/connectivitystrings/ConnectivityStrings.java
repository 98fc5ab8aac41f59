package connectivitystrings;

import de.bravivan.app.R;

/**
 * String resource ids by name; each field holds the id of a resource, and is not final, like the
 * other id holders.
 */
public final class ConnectivityStrings {
    /**
     * Only static ids live here, so the class is never instantiated.
     */
    private ConnectivityStrings() {
    }

    /** The string resource no_internet_message. */
    public static int noInternetMessage = R.string.no_internet_message;
}
