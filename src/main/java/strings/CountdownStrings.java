package strings;

import de.bravivan.app.R;

/**
 * String resource ids by name; each field holds the id of a resource, and is not final, like the
 * other id holders.
 */
public final class CountdownStrings {
    /**
     * The fields are not final constants, so callers read each id at run time instead of inlining
     * it.
     */
    private CountdownStrings() {
    }

    /** The string resource hour_unit. */
    public static int hourUnit = R.string.hour_unit;

    /** The string resource minute_unit. */
    public static int minuteUnit = R.string.minute_unit;
}
