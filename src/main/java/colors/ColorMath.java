package colors;

import androidx.core.graphics.ColorUtils;

/**
 * Arithmetic on packed ARGB colour ints: alpha replacement, relative luminance and alpha
 * compositing of one colour over another.
 */
public final class ColorMath {
    private ColorMath() {
    }

    /** The colour with its alpha replaced by alpha (0..255). */
    public static int replaceAlpha(int color, int alpha) {
        // ColorUtils throws IllegalArgumentException for an alpha outside 0..255.
        return ColorUtils.setAlphaComponent(color, alpha);
    }

    /** Relative luminance of the colour, from 0 (black) to 1 (white). */
    public static double luminanceOf(int color) {
        // Only the red, green and blue channels count; alpha is ignored.
        return ColorUtils.calculateLuminance(color);
    }

    /** The foreground colour drawn over the background, by its alpha. */
    public static int composite(int foreground, int background) {
        // For example, 50% black over opaque white gives an opaque mid grey.
        return ColorUtils.compositeColors(foreground, background);
    }
}
