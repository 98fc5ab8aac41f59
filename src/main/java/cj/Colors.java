package cj;

import de.bravivan.app.R;

/**
 * Colour resource ids by name; each field holds the id of a resource, and is not final, like the
 * other id holders.
 */
public final class Colors {
    private Colors() {
    }

    /** The color resource badge_background. */
    public static int badgeBackground = R.color.badge_background;
}
