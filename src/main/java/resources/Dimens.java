package resources;

import de.bravivan.app.R;

/**
 * Dimension resource ids by name; each field holds the id of a resource, and is not final, like the
 * other id holders.
 */
public final class Dimens {
    /**
     * The private constructor blocks instantiation. Callers read the two dimen ids through the
     * static fields.
     */
    private Dimens() {
    }

    /** The dimen resource scroll_tutorial_height. */
    public static int scrollTutorialHeight = R.dimen.scroll_tutorial_height;

    /** The dimen resource scroll_tutorial_width. */
    public static int scrollTutorialWidth = R.dimen.scroll_tutorial_width;
}
