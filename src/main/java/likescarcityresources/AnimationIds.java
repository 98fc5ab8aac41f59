package likescarcityresources;

import de.bravivan.app.R;

/**
 * Style resource ids by name; each field holds the id of a resource, and is not final, like the
 * other id holders.
 */
public final class AnimationIds {
    /**
     * Private constructor: the class only holds static ids and is never instantiated.
     */
    private AnimationIds() {
    }

    /** The style resource BrabeTorCelebrationAnimation. */
    public static int brabeTorCelebration = R.style.BrabeTorCelebrationAnimation;
}
