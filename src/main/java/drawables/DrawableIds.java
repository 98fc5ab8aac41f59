package drawables;

import de.bravivan.app.R;

/**
 * Drawable resource ids by name; each field holds the id of the drawable resource of the same name, and is not
 * final, like the other id holders.
 */
public final class DrawableIds {
    /**
     * Private constructor; the class only holds static ids.
     */
    private DrawableIds() {
    }

    /** The drawable resource navigation_icon. */
    public static int navigationIcon = R.drawable.navigation_icon;
}
