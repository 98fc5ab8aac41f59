package If;

import de.bravivan.app.R;

/**
 * Layout resource ids by name; each field holds the id of a resource, and is not final, like the
 * other id holders.
 */
public final class GalleryViewIds {
    /**
     * Holds only static ids; the private constructor prevents instances.
     */
    private GalleryViewIds() {
    }

    /** The layout resource fragment_zentevan. */
    public static int ZENTEVAN = R.layout.fragment_zentevan;
}
