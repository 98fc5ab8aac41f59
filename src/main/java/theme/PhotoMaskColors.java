package theme;

import de.bravivan.app.R;

/**
 * Colour resource ids by name; each field holds the id of a resource, and is not final, like the
 * other id holders.
 */
public final class PhotoMaskColors {
    /**
     * Not final, so an assignment at runtime changes the id for every later reader.
     */
    private PhotoMaskColors() {
    }

    /** The color resource cutout. */
    public static int cutout = R.color.cutout;

    /** The color resource outline. */
    public static int outline = R.color.outline;

    /** The color resource overlay. */
    public static int overlay = R.color.overlay;
}
