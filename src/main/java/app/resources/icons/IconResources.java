package app.resources.icons;

import de.bravivan.app.R;

/**
 * Drawable resource ids by name; each field holds the id of a resource, and is not final, like the
 * other id holders.
 */
public final class IconResources {
    /**
     * Private constructor: this holder only carries ids and is never instantiated.
     */
    private IconResources() {
    }

    /** The drawable resource ic_warning_triangle100. */
    public static int icWarningTriangle100 = R.drawable.ic_warning_triangle100;
}
