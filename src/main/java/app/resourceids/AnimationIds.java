package app.resourceids;

import de.bravivan.app.R;

/**
 * Animation resource ids by name; each field holds the id of a resource, and is not final, like the
 * other id holders.
 */
public final class AnimationIds {
    /**
     * Private constructor: this holder only carries ids and is never instantiated.
     */
    private AnimationIds() {
    }

    /** The anim resource like_bubble_animation. */
    public static int likeBubbleAnimation = R.anim.like_bubble_animation;
}
