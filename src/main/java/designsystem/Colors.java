package designsystem;

import de.bravivan.app.R;

/**
 * Colour resource ids by name; each field holds the id of a resource, and is not final, like the
 * other id holders.
 */
public final class Colors {
    /**
     * Private, so there are no instances; the id is read at runtime.
     */
    private Colors() {
    }

    /** The color resource dp_white. */
    public static int dp_white = R.color.dp_white;
}
