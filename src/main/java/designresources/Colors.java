package designresources;

import de.bravivan.app.R;

/**
 * Colour resource ids by name; each field holds the id of a resource, and is not final, like the
 * other id holders.
 */
public final class Colors {
    /**
     * Private, so there are no instances. None of the three mask colour ids is final, so each is
     * read when used.
     */
    private Colors() {
    }

    /** The color resource mask_background. */
    public static int maskBackground = R.color.mask_background;

    /** The color resource mask_border. */
    public static int maskBorder = R.color.mask_border;

    /** The color resource mask_cutout. */
    public static int maskCutout = R.color.mask_cutout;
}
