package app.notification.strings;

/**
 * Mutable int IDs. A reassignment is seen by every later reader.
 */
public final class ColorIds {
    public static int color1 = 2131165345;
    public static int color2 = 2131166040;
    public static int color3 = 2131166047;
    public static int color4 = 2131166062;
}
