package timeunits;

import de.bravivan.app.R;

/**
 * String resource ids by name; each field holds the id of a resource, and is not final, like the
 * other id holders.
 */
public final class CounterStringIds {
    private CounterStringIds() {
    }

    /** The string resource minute. */
    public static int minute = R.string.minute;

    /** The string resource minutes. */
    public static int minutes = R.string.minutes;

    /** The string resource second. */
    public static int second = R.string.second;

    /** The string resource seconds. */
    public static int seconds = R.string.seconds;
}
