package display;

/**
 * Converts between dp and pixels with the screen density (and keeps the scaled density used for
 * text).
 */
public final class DisplayDimens {

    private final float density;
    /**
     * Kept apart from density so that sp sizes can scale differently from dp.
     */
    private final float scaledDensity;

    public DisplayDimens(float density, float scaledDensity) {
        this.density = density;
        this.scaledDensity = scaledDensity;
    }

    /** dp to pixels. */
    public float toPx(float dp) {
        return dp * density;
    }

    /** Pixels to dp. */
    public float toDp(float px) {
        return px / density;
    }

    /** dp to pixels, as toPx. */
    public float px(float dp) {
        return toPx(dp);
    }

    /** dp to whole pixels, rounded. */
    public int dp(int dp) {
        // Rounded: 5 dp at 2.625 gives 13.125, so 13.
        return Math.round(dp * density);
    }

    /** sp to pixels. */
    public float spToPx(float sp) {
        return sp * scaledDensity;
    }
}
