package design;

import de.bravivan.app.R;

/**
 * Colour resource ids by name; each field holds the id of a resource, and is not final, like the
 * other id holders.
 */
public final class ColorIds {
    /**
     * Private, so there are no instances; only the static id is read.
     */
    private ColorIds() {
    }

    /** The color resource status_bar. */
    public static int STATUS_BAR = R.color.status_bar;
}
