package drawables;

import de.bravivan.app.R;

/**
 * Drawable resource ids by name; each field holds the id of a resource, and is not final, like the
 * other id holders.
 */
public final class Drawables {
    /**
     * Private constructor; only the static ids are used, never an instance.
     */
    private Drawables() {
    }

    /** The drawable resource profile_image_placeholder. */
    public static int profileImagePlaceholder = R.drawable.profile_image_placeholder;

    /** The drawable resource scroll_tutorial_background. */
    public static int scrollTutorialBackground = R.drawable.scroll_tutorial_background;
}
