package app.resourceids;

public final class DrawableIds {
    /**
     * Drawable resource ids; the values are not contiguous.
     */
    public static int drawableOne = 0x7f080117;
    public static int drawableTwo = 0x7f08012f;
    public static int drawableThree = 0x7f080131;
}
