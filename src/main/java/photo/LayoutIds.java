package photo;

import de.bravivan.app.R;

/**
 * Layout resource ids by name; each field holds the id of the layout resource of the same name, and is not
 * final, like the other id holders.
 */
public final class LayoutIds {
    /**
     * Private constructor: no code outside this class can create an instance.
     */
    private LayoutIds() {
    }

    /** The layout resource activity_background_image. */
    public static int activityBackgroundImage = R.layout.activity_background_image;
}
