package screens;

import de.bravivan.app.R;

/**
 * View and navigation resource ids by name; each field holds the id of a resource, and is not final, like the
 * other id holders.
 */
public final class ScreenIds {
    /**
     * Private constructor: the class only holds static ids and is never instantiated.
     */
    private ScreenIds() {
    }

    /** The id resource login_and_registration. */
    public static int loginAndRegistration = R.id.login_and_registration;
}
