package res;

import de.bravivan.app.R;

/**
 * Dimension resource ids by name; each field holds the id of the dimen resource, and is not final,
 * like the other id holders.
 */
public final class Dimens {
    /**
     * The constructor is private because this static-only holder is never instantiated.
     */
    private Dimens() {
    }

    /** The dimen resource corner_radius. */
    public static int CORNER_RADIUS = R.dimen.corner_radius;
}
