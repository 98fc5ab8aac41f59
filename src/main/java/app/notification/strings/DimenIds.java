package app.notification.strings;

import de.bravivan.app.R;

/**
 * Dimension resource ids by name; each field holds the id of a resource, and is not final, like the
 * other id holders.
 */
public final class DimenIds {
    private DimenIds() {
    }

    /** The dimen resource icon_margin. */
    public static int iconMargin = R.dimen.icon_margin;
}
