package accessibility;

import de.bravivan.app.R;

/**
 * String resource ids by name; each field holds the id of a resource, and is not final, like the
 * other id holders.
 */
public final class AccessibilityKeys {
    /**
     * Holds only static ids; the private constructor prevents instances.
     */
    private AccessibilityKeys() {
    }

    /** The string resource navigate_up. */
    public static int navigateUp = R.string.navigate_up;
}
