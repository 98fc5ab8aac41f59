package app.resourceids.misc;

import de.bravivan.app.R;

public final class DrawableResourceIds {
    /**
     * Drawable resource ids. These five values are consecutive.
     */
    public static int drawableOne = 0x7f0800e1;
    public static int drawableTwo = 0x7f0800e2;
    public static int drawableThree = 0x7f0800e3;
    public static int drawableFour = 0x7f0800e4;
    public static int drawableFive = 0x7f0800e5;

    /** The drawable resource brightness_icon. */
    public static int brightnessIcon = R.drawable.brightness_icon;

    /** The drawable resource caption_icon. */
    public static int captionIcon = R.drawable.caption_icon;

    /** The drawable resource contrast_icon. */
    public static int contrastIcon = R.drawable.contrast_icon;

    /** The drawable resource crop_icon. */
    public static int cropIcon = R.drawable.crop_icon;
}
