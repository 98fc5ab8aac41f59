package display;

/**
 * Converts between dp and pixels with the screen density.
 */
public final class DisplayDimensions {

    private final float density;

    public DisplayDimensions(float density) {
        this.density = density;
    }

    public float toPx(float dp) {
        return dp * density;
    }

    public float toDp(float px) {
        // Float division, so toDp(toPx(x)) returns x only up to float rounding.
        return px / density;
    }

    /** dp to whole pixels, rounded. */
    public int dpToPx(int dp) {
        // Math.round rounds half up: 10 dp at 1.75 gives 17.5, so 18.
        return Math.round(dp * density);
    }
}
