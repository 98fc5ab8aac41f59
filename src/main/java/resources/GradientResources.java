package resources;

import de.bravivan.app.R;

/**
 * Array resource ids by name; each field holds the id of a resource, and is not final, like the
 * other id holders.
 */
public final class GradientResources {
    /**
     * The private constructor keeps this one-array holder from being instantiated.
     */
    private GradientResources() {
    }

    /** The array resource locked_profile_border. */
    public static int lockedProfileBorder = R.array.locked_profile_border;
}
