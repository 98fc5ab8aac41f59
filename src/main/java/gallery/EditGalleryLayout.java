package gallery;

import de.bravivan.app.R;

/**
 * Layout resource ids by name; each field holds the id of a resource, and is not final, like the
 * other id holders.
 */
public final class EditGalleryLayout {
    /**
     * Private constructor, because the class only holds the static layout id.
     */
    private EditGalleryLayout() {
    }

    /** The layout resource activity_edit_photo. */
    public static int content = R.layout.activity_edit_photo;
}
