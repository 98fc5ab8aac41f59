package galleryresources;

import de.bravivan.app.R;

/**
 * Layout resource ids by name; each field holds the id of a resource, and is not final, like the
 * other id holders.
 */
public final class EditGalleryLayout {
    /**
     * Private constructor. fragment_gallery holds the layout named gallery, not fragment_gallery.
     */
    private EditGalleryLayout() {
    }

    /** The layout resource activity_gallery. */
    public static int activity_gallery = R.layout.activity_gallery;

    /** The layout resource gallery. */
    public static int fragment_gallery = R.layout.gallery;
}
