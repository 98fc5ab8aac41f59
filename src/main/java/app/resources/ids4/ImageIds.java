/*
 * Holds integer resource ids for images; initialIllustration reads its value from the app's R
 * class.
 */
package app.resources.ids4;

import de.bravivan.app.R;

public final class ImageIds {
    public static int IMAGE_A = 2131230979;
    public static int IMAGE_B = 2131231335;
    public static int IMAGE_C = 2131231374;

    /** The drawable resource initial_illustration. */
    public static int initialIllustration = R.drawable.initial_illustration;
}
