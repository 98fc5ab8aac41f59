package unlockresources;

import de.bravivan.app.R;

/**
 * Dimension resource ids by name; each field holds the id of a resource, and is not final, like the
 * other id holders.
 */
public final class Dimens {
    /**
     * The constructor is private so this holder of static dimension ids cannot be instantiated
     * from outside.
     */
    private Dimens() {
    }

    /** The dimen resource additional_frame_border_width. */
    public static int additionalFrameBorderWidth = R.dimen.additional_frame_border_width;

    /** The dimen resource gradient_border_width. */
    public static int gradientBorderWidth = R.dimen.gradient_border_width;
}
