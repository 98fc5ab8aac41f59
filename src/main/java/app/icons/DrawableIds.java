package app.icons;

import de.bravivan.app.R;

/**
 * Drawable resource ids by name; each field holds the id of the drawable resource of the same name, and is not
 * final, like the other id holders.
 */
public final class DrawableIds {
    /**
     * Holds only static ids, so it is never instantiated.
     */
    private DrawableIds() {
    }

    /** The drawable resource help_center_icon. */
    public static int helpCenterIcon = R.drawable.help_center_icon;

    /** The drawable resource like_icon. */
    public static int likeIcon = R.drawable.like_icon;

    /** The drawable resource resend_code_icon. */
    public static int resendCodeIcon = R.drawable.resend_code_icon;
}
