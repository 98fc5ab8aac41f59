package resources;

import de.bravivan.app.R;

/**
 * Colour resource ids by name; each field holds the id of a resource, and is not final, like the
 * other id holders.
 */
public final class ThemeColors {
    /**
     * The private constructor keeps this one-colour holder from being instantiated.
     */
    private ThemeColors() {
    }

    /** The color resource default_text. */
    public static int defaultText = R.color.default_text;
}
