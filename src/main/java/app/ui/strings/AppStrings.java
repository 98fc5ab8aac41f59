package app.ui.strings;

import de.bravivan.app.R;

/**
 * String resource ids by name; each field holds the id of a resource, and is not final, like the
 * other id holders.
 */
public final class AppStrings {
    private AppStrings() {
    }

    /** The string resource calibration. */
    public static int calibration = R.string.calibration;
}
