package colorresources;

import de.bravivan.app.R;

/**
 * Colour resource ids by name; each field holds the id of a resource, and is not final, like the
 * other id holders.
 */
public final class Colors {
    /**
     * No instances: the class is only a holder for its static field.
     */
    private Colors() {
    }

    /** The color resource additional_frame. */
    public static int additionalFrame = R.color.additional_frame;
}
