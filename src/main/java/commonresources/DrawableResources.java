package commonresources;

import de.bravivan.app.R;

/**
 * Drawable resource ids by name; each field holds the id of a resource, and is not final, like the
 * other id holders.
 */
public final class DrawableResources {
    /**
     * Holds only static ids, so the private constructor keeps it from being instantiated.
     */
    private DrawableResources() {
    }

    /** The drawable resource navigation_icon. */
    public static int navigationIcon = R.drawable.navigation_icon;
}
