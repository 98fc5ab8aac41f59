package incomingresources;

import de.bravivan.app.R;

/**
 * Drawable resource ids by name; each field holds the id of a resource, and is not final, like the
 * other id holders.
 */
public final class DrawableRes {
    /**
     * Private constructor: the class only holds static ids and is never instantiated. Each field
     * copies its R id when the class initialises, and reassigning one changes the id for every
     * later reader.
     */
    private DrawableRes() {
    }

    /** The drawable resource blur_format_auto_01. */
    public static int blur_format_auto_01 = R.drawable.blur_format_auto_01;

    /** The drawable resource blur_format_auto_02. */
    public static int blur_format_auto_02 = R.drawable.blur_format_auto_02;

    /** The drawable resource blur_format_auto_03. */
    public static int blur_format_auto_03 = R.drawable.blur_format_auto_03;

    /** The drawable resource blur_format_auto_04. */
    public static int blur_format_auto_04 = R.drawable.blur_format_auto_04;

    /** The drawable resource icon_call_heart. */
    public static int icon_call_heart = R.drawable.icon_call_heart;

    /** The drawable resource icon_message_card. */
    public static int icon_message_card = R.drawable.icon_message_card;
}
