package colors;

import de.bravivan.app.R;

/**
 * Colour resource ids by name; each field holds the id of a resource, and is not final, like the
 * other id holders.
 */
public final class ColorResources {
    /**
     * No instances: the class is only a holder for its static field.
     */
    private ColorResources() {
    }

    /** The color resource gradient_white. */
    public static int GRADIENT_WHITE = R.color.gradient_white;
}
