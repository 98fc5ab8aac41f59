package galleryresources;

import de.bravivan.app.R;

/**
 * Resource resource ids by name; each field holds the id of a resource, and is not final, like the
 * other id holders.
 */
public final class GalleryNavGraph {
    /**
     * Private constructor, because only the static graph id is read.
     */
    private GalleryNavGraph() {
    }

    /** The navigation resource gallery_nav_graph. */
    public static int gallery_graph = R.navigation.gallery_nav_graph;
}
