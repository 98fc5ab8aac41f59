package galleryres;

import de.bravivan.app.R;

/**
 * View and navigation resource ids by name; each field holds the id of a resource, and is not final, like the
 * other id holders.
 */
public final class GalleryViewIds {
    /**
     * Private constructor, because only the static view id is read.
     */
    private GalleryViewIds() {
    }

    /** The id resource nav_host. */
    public static int navHost = R.id.nav_host;
}
