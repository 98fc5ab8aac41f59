package profileres;

import de.bravivan.app.R;

/**
 * Raw (animation) resource ids by name; each field holds the id of a resource, and is not final, like the
 * other id holders.
 */
public final class ProfileRaw {
    /**
     * Private constructor: no code outside this class can create an instance.
     */
    private ProfileRaw() {
    }

    /** The raw resource profile_loading_animation. */
    public static int loadingAnimation = R.raw.profile_loading_animation;
}
