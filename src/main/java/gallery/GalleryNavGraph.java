package gallery;

import de.bravivan.app.R;

/**
 * Navigation graph resource ids by name; each field holds the id of a resource, and is not final, like the
 * other id holders.
 */
public final class GalleryNavGraph {
    /**
     * Private constructor, because only the static graph id is meant to be read.
     */
    private GalleryNavGraph() {
    }

    /** The navigation resource edit_photo_graph. */
    public static int editPhoto = R.navigation.edit_photo_graph;
}
