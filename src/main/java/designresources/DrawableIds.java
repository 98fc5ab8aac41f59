package designresources;

import de.bravivan.app.R;

/**
 * Drawable resource ids by name; each field holds the id of the drawable resource of the same name, and is not
 * final, like the other id holders.
 */
public final class DrawableIds {
    /**
     * Private, so there are no instances. The done and open icons are separate ids, each read at
     * runtime.
     */
    private DrawableIds() {
    }

    /** The drawable resource ic_completeness_done. */
    public static int ic_completeness_done = R.drawable.ic_completeness_done;

    /** The drawable resource ic_completeness_open. */
    public static int ic_completeness_open = R.drawable.ic_completeness_open;
}
