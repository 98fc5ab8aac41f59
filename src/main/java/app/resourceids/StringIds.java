/*
 * Keeps string resource ids as public static, non-final ints that any code can reassign;
 * likeButtonLabel is read from R.string.
 */
package app.resourceids;

import de.bravivan.app.R;

public final class StringIds {
    public static int stringOne = 0x7f130000;
    public static int stringTwo = 0x7f130003;
    public static int stringThree = 0x7f13001a;
    public static int stringFour = 0x7f13001b;

    /** The string resource like_button_label. */
    public static int likeButtonLabel = R.string.like_button_label;
}
