package display;

/**
 * Converts between dp and pixels with the screen density.
 */
public final class DensityConverter {

    private final float density;

    public DensityConverter(float density) {
        this.density = density;
    }

    /**
     * Not rounded. Use dpToPxInt for whole pixels.
     */
    public float dpToPx(float dp) {
        return dp * density;
    }

    /**
     * Float division. A density of 0 gives infinity or NaN.
     */
    public float pxToDp(float px) {
        return px / density;
    }

    /** dp to whole pixels, rounded. */
    public int dpToPxInt(int dp) {
        // Math.round rounds half up: 1 dp at 1.5 gives 1.5, so 2.
        return Math.round(dp * density);
    }
}
