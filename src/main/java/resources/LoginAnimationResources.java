package resources;

import de.bravivan.app.R;

/**
 * Animation resource ids by name; each field holds the id of a resource, and is not final, like the
 * other id holders.
 */
public final class LoginAnimationResources {
    /**
     * The private constructor blocks instantiation. The four fields hold anim resource ids, not
     * loaded Animation objects.
     */
    private LoginAnimationResources() {
    }

    /** The anim resource enter. */
    public static int enter = R.anim.enter;

    /** The anim resource exit. */
    public static int exit = R.anim.exit;

    /** The anim resource fade_in. */
    public static int fadeIn = R.anim.fade_in;

    /** The anim resource pop_enter. */
    public static int popEnter = R.anim.pop_enter;
}
