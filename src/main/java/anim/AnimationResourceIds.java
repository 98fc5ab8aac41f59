package anim;

import de.bravivan.app.R;

/**
 * Animation resource ids by name; each field holds the id of a resource, and is not final, like the
 * other id holders.
 */
public final class AnimationResourceIds {
    /**
     * Only static id fields live here, so the private constructor keeps the class from being
     * instantiated.
     */
    private AnimationResourceIds() {
    }

    /** The anim resource fade_in. */
    public static int fadeIn = R.anim.fade_in;

    /** The anim resource fade_in_pop_back. */
    public static int fadeInPopBack = R.anim.fade_in_pop_back;

    /** The anim resource fade_out_pop_back. */
    public static int fadeOutPopBack = R.anim.fade_out_pop_back;
}
