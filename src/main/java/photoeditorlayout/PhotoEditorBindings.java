// Id holder for the binding classes (written by /work/tools/bind/ids.py).
package photoeditorlayout;

import de.bravivan.app.R;

/**
 * Resource and data-binding ids by name for the binding classes; the fields are not final,
 * like the other id holders.
 */
public final class PhotoEditorBindings {
    /**
     * Private constructor. fragmentAlbumEditPhoto is the same layout that
     * PhotoEditorFragmentBinding inflates.
     */
    private PhotoEditorBindings() {
    }

    /** The layout resource fragment_album_edit_photo. */
    public static int fragmentAlbumEditPhoto = R.layout.fragment_album_edit_photo;
}
