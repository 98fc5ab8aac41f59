package app.resources.drawables;

import de.bravivan.app.R;

/**
 * Drawable resource ids by name; each field holds the id of the drawable resource of the same name, and is not
 * final, like the other id holders.
 */
public final class DrawableIds {
    /**
     * Never instantiated; item_icon keeps snake case while the others are camel case, so match
     * names exactly.
     */
    private DrawableIds() {
    }

    /** The drawable resource add_picture_big. */
    public static int addPictureBig = R.drawable.add_picture_big;

    /** The drawable resource add_picture_small. */
    public static int addPictureSmall = R.drawable.add_picture_small;

    /** The drawable resource item_icon. */
    public static int item_icon = R.drawable.item_icon;
}
