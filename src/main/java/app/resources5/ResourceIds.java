package app.resources5;

import de.bravivan.app.R;

/**
 * Mutable static ints holding resource identifiers; any code may reassign them at runtime.
 */
public final class ResourceIds {
    public static int firstResId = 0x7f080127;
    public static int secondResId = 0x7f080128;

    /** The drawable resource placeholder_circle. */
    public static int placeholder_circle = R.drawable.placeholder_circle;

    /** The drawable resource placeholder_rounded. */
    public static int placeholder_rounded = R.drawable.placeholder_rounded;

    /** The drawable resource secondary. */
    public static int secondary = R.drawable.secondary;
}
