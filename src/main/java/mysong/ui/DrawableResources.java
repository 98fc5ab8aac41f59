package mysong.ui;

import de.bravivan.app.R;

/**
 * Drawable resource ids by name; each field holds the id of a resource, and is not final, like the
 * other id holders.
 */
public final class DrawableResources {
    /**
     * Private, because the class only holds static id fields.
     */
    private DrawableResources() {
    }

    /** The drawable resource delete_icon. */
    public static int deleteIcon = R.drawable.delete_icon;

    /** The drawable resource placeholder. */
    public static int placeholder = R.drawable.placeholder;
}
