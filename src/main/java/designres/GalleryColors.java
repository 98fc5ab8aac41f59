package designres;

import de.bravivan.app.R;

/**
 * Colour resource ids by name; each field holds the id of a resource, and is not final, like the
 * other id holders.
 */
public final class GalleryColors {
    /**
     * Private, so there are no instances; the id is read at runtime.
     */
    private GalleryColors() {
    }

    /** The color resource toolbar. */
    public static int toolbar = R.color.toolbar;
}
