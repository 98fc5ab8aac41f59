package resources;

import de.bravivan.app.R;

/**
 * Drawable resource ids by name; each field holds the id of a resource, and is not final, like the
 * other id holders.
 */
public final class DrawableKeys {
    /**
     * The private constructor keeps this one-id holder from being instantiated.
     */
    private DrawableKeys() {
    }

    /** The drawable resource brime_lio_icon. */
    public static int brimeLioIcon = R.drawable.brime_lio_icon;
}
