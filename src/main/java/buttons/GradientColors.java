package buttons;

import de.bravivan.app.R;

/**
 * Colour resource ids by name; each field holds the id of a resource, and is not final, like the
 * other id holders.
 */
public final class GradientColors {
    /**
     * Private constructor: the class only holds ids and is never instantiated.
     */
    private GradientColors() {
    }

    /** The color resource gradient_end. */
    public static int GRADIENT_END = R.color.gradient_end;

    /** The color resource gradient_start. */
    public static int GRADIENT_START = R.color.gradient_start;
}
