package loginnav;

import de.bravivan.app.R;

/**
 * View and navigation resource ids by name; each field holds the id of a resource, and is not final, like the
 * other id holders.
 */
public final class LoginNavigationIds {
    /**
     * Private constructor: the class only holds static ids and is never instantiated.
     */
    private LoginNavigationIds() {
    }

    /** The id resource pop_back_destination. */
    public static int popBackDestination = R.id.pop_back_destination;
}
