package app.notification.strings;

import de.bravivan.app.R;

/**
 * Two mutable int IDs. Nothing here stops them from being reassigned.
 */
public final class BoolIds {
    public static int bool1 = 2131951617;
    public static int bool2 = 2131951618;

    /** The drawable resource like_button_icon. */
    public static int likeButtonIcon = R.drawable.like_button_icon;

    /** The drawable resource like_icon. */
    public static int likeIcon = R.drawable.like_icon;

    /** The drawable resource value. */
    public static int value = R.drawable.value;
}
