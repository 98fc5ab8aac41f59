/*
 * Packs, unpacks and adjusts colors held as ints with alpha in bits 24-31, red in 16-23, green in
 * 8-15 and blue in 0-7. The named constants are built through getColorFromRGB, so their alpha byte
 * is zero. darkenColor and brightenColor split a color through the channel getters, scale the
 * channels and repack them. parseColor turns CSS-like text into the same layout.
 */
package org.obtebex.mobile.graphics.backgrounds;

import org.obtebex.mobile.util.math.MathUtils;
import org.obtebex.mobile.util.text.Text;

public class Colors {

    /**
     * Integer codes for BLACK
     */
    public static final int BLACK = 0;

    /**
     * Integer codes for DEBUG_GREEN
     */
    public static final int DEBUG_GREEN = Colors.getColorFromRGB(140, 198, 62);

    /**
     * Integer codes for DEBUG_YELLOW
     */
    public static final int DEBUG_YELLOW = Colors.getColorFromRGB(254, 164, 15);

    /**
     * Integer codes for DEBUG_BLUE
     */
    public static final int DEBUG_BLUE = Colors.getColorFromRGB(0, 173, 239);

    /**
     * Integer codes for CHARCOAL
     */
    public static final int CHARCOAL = Colors.getColorFromRGB(54, 69, 79);

    /**
     * Integer codes for SILK_BLACK
     */
    public static final int SILK_BLACK = Colors.getColorFromRGB(35, 31, 32);

    /**
     * Integer codes for DARK_GRAY
     */
    public static final int DARK_GRAY = Colors.getColorFromRGB(102, 102, 102);

    /**
     * Integer codes for GRAY
     */
    public static final int GRAY = Colors.getColorFromRGB(191, 191, 191);

    /**
     * Integer codes for LIGHT_GRAY
     */
    public static final int LIGHT_GRAY = Colors.getColorFromRGB(237, 237, 237);

    /**
     * Integer codes for WHITE
     */
    public static final int WHITE = Colors.getColorFromRGB(255, 255, 255);

    /**
     * Integer codes for RED
     */
    public static final int RED = Colors.getColorFromRGB(255, 0, 0);

    /**
     * Integer codes for GREEN
     */
    public static final int GREEN = Colors.getColorFromRGB(0, 255, 0);

    /**
     * Integer codes for BLUE
     */
    public static final int BLUE = Colors.getColorFromRGB(0, 0, 255);

    /**
     * Integer codes for DARK_ORANGE
     */
    public static final int DARK_ORANGE = Colors.getColorFromRGB(255, 127, 0);

    /**
     * Maps a percentage to an alpha value by scaling 255 by MathUtils.doubleDivision(percentage,
     * 100); the int cast truncates rather than rounds.
     */
    public static int opacity(int percentage) {
        return (int) (255 * MathUtils.doubleDivision(percentage, 100D));
    }

    /**
     * Channels are OR-ed without masking, so each should be within 0..255; for example (140, 198,
     * 62) packs to 0x8CC63E.
     */
    public static int getColorFromRGB(int red, int green, int blue) {
        return (red << 0x10) | (green << 0x8) | (blue);
    }

    /**
     * An alpha of 128 or more sets the sign bit, so the packed value is negative, but the getters
     * still read it back correctly because they mask after shifting.
     */
    public static int getColorFromARGB(int alpha, int red, int green, int blue) {
        return getColorFromRGB(red, green, blue) | (alpha << 0x18);
    }

    private static int[] components(int argb) {
        return new int[] { Colors.getAlpha(argb), Colors.getRed(argb), Colors.getGreen(argb),
                Colors.getBlue(argb) };
    }

    public static int darkenColor(int argb, double percent) {

        int[] components = components(argb);

        // A percent of 0.25 turns a red of 200 into (int) 150.0 = 150; the alpha component is read
        // but left out, and the result is masked to 24 bits.
        double multiplier = 1D - percent;

        return getColorFromRGB((int) (components[1] * multiplier),
                (int) (components[2] * multiplier), (int) (components[3] * multiplier)) & 0xffffff;
    }

    /**
     * Scales each channel by 1 + percent and caps it at 0xff. For example, 200 with 0.5 gives 300,
     * which is stored as 255. Alpha is dropped.
     */
    public static int brightenColor(int argb, double percent) {

        int[] components = components(argb);

        double multiplier = 1D + percent;

        int newRed = (int) (components[1] * multiplier);
        int newGreen = (int) (components[2] * multiplier);
        int newBlue = (int) (components[3] * multiplier);

        if (newRed > 0xff) newRed = 0xff;
        if (newGreen > 0xff) newGreen = 0xff;
        if (newBlue > 0xff) newBlue = 0xff;

        return getColorFromRGB(newRed, newGreen, newBlue) & 0xffffff;
    }

    public static int getAlpha(int argb) {
        // The mask is needed because >> copies the sign bit: 0xFF000000 >> 24 is -1, and & 0xff
        // turns it into 255.
        return (argb >> 0x18) & 0xff;
    }

    public static int getRed(int argb) {
        return (argb >> 0x10) & 0xff;
    }

    public static int getGreen(int argb) {
        return (argb >> 0x8) & 0xff;
    }

    public static int getBlue(int argb) {
        return (argb) & 0xff;
    }

    public static int getGrayscale(int rgb) {
        int grayscale = 0;

        // Each += on an int truncates the running sum, so white (255, 255, 255) gives 76, then
        // 226, then 254 rather than 255.
        grayscale += 0.30 * getRed(rgb);
        grayscale += 0.59 * getGreen(rgb);
        grayscale += 0.11 * getBlue(rgb);

        return grayscale;
    }

    /**
     * Accepts "rgb(r, g, b)", "#" followed by hex digits, or a plain decimal integer, after
     * trimming surrounding whitespace; a null argument fails with NullPointerException at trim.
     */
    public static final int parseColor(String param) {
        int colorValue = 0;

        param = param.trim();

        if (param.startsWith("rgb(")) {
            String value = Text.substringBefore(
                    Text.substringAfter(param, "rgb("), ")");

            // Only the first three comma-separated parts are read, and each is trimmed before
            // Integer.parseInt, so "rgb( 255 , 128, 0 )" gives 0xFF8000.
            String[] splitString = Text.split(value, ',');

            colorValue = Colors.getColorFromRGB(
                    Integer.parseInt(Text.trim(splitString[0])),
                    Integer.parseInt(Text.trim(splitString[1])),
                    Integer.parseInt(Text.trim(splitString[2])));
        } else if (param.startsWith("#")) {
            String hex = Text.substringAfter(param, "#");

            // "#FF8000" gives 0xFF8000; Integer.parseInt throws NumberFormatException above
            // 7FFFFFFF, so eight-digit values with an alpha of 0x80 or more are rejected.
            colorValue = Integer.parseInt(hex, 16);
        } else {
            colorValue = Integer.parseInt(param);
        }

        return colorValue;
    }
}
