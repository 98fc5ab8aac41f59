package app.resourceids.misc;

public final class DrawableResourceIds {
    /**
     * Drawable resource ids. These five values are consecutive.
     */
    public static int drawableOne = 0x7f0800e1;
    public static int drawableTwo = 0x7f0800e2;
    public static int drawableThree = 0x7f0800e3;
    public static int drawableFour = 0x7f0800e4;
    public static int drawableFive = 0x7f0800e5;
}
