package translationkeys;

import de.bravivan.app.R;

/**
 * String resource ids by name; each field holds the id of a resource, and is not final, like the
 * other id holders.
 */
public final class GalleryStrings {
    /**
     * Never instantiated; titleKey holds the id, not the title text.
     */
    private GalleryStrings() {
    }

    /** The string resource title_key. */
    public static int titleKey = R.string.title_key;
}
