package app.resourceids.misc;

import de.bravivan.app.R;

public final class StringResourceIds {
    /**
     * String resource ids. Only stringThree to stringSix are consecutive.
     */
    public static int stringOne = 0x7f14031f;
    public static int stringTwo = 0x7f1403f9;
    public static int stringThree = 0x7f140499;
    public static int stringFour = 0x7f14049a;
    public static int stringFive = 0x7f14049b;
    public static int stringSix = 0x7f14049c;

    /** The string resource brightness_title. */
    public static int brightnessTitle = R.string.brightness_title;

    /** The string resource caption_title. */
    public static int captionTitle = R.string.caption_title;

    /** The string resource contrast_title. */
    public static int contrastTitle = R.string.contrast_title;

    /** The string resource crop_title. */
    public static int cropTitle = R.string.crop_title;
}
