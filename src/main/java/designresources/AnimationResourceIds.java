package designresources;

import de.bravivan.app.R;

/**
 * Animation resource ids by name; each field holds the id of a resource, and is not final, like the
 * other id holders.
 */
public final class AnimationResourceIds {
    /**
     * Private, so there are no instances. Neither animation id is final, so callers read both at
     * runtime.
     */
    private AnimationResourceIds() {
    }

    /** The anim resource enter_animation. */
    public static int enterAnimation = R.anim.enter_animation;

    /** The anim resource exit_animation. */
    public static int exitAnimation = R.anim.exit_animation;
}
