package resources.ids;

import de.bravivan.app.R;

/**
 * Fields are public and not final, so any code can reassign them at runtime.
 */
public final class DrawableIds {
    public static int firstIconRes = 2131231063;
    public static int secondIconRes = 2131231348;

    /** The drawable resource like_sent_icon. */
    public static int likeSentIcon = R.drawable.like_sent_icon;

    /** The drawable resource no_like_sent_icon. */
    public static int noLikeSentIcon = R.drawable.no_like_sent_icon;
}
