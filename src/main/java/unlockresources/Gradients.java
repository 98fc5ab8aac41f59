package unlockresources;

import de.bravivan.app.R;

/**
 * Colour-array resource ids of the profile-unlock frame gradients; each field holds the id of a
 * resource, and is not final, like the other id holders.
 */
public final class Gradients {
    /**
     * The constructor is private so this holder of static array ids cannot be instantiated.
     */
    private Gradients() {
    }

    /** The integer-array resource locked_profile_border: the colours of the frame gradient. */
    public static int profileUnlock = R.array.locked_profile_border;
}
