package designsystemresources;

import de.bravivan.app.R;

/**
 * Drawable resource ids by name; each field holds the id of a resource, and is not final, like the
 * other id holders.
 */
public final class DesignDrawables {
    /**
     * Private, so there are no instances; the id is read at runtime.
     */
    private DesignDrawables() {
    }

    /** The drawable resource spotify_logo. */
    public static int spotifyLogo = R.drawable.spotify_logo;
}
