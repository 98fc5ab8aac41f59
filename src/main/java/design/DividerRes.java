package design;

import de.bravivan.app.R;

/**
 * Drawable resource ids by name; each field holds the id of a resource, and is not final, like the
 * other id holders.
 */
public final class DividerRes {
    /**
     * Private and empty: the class exists only to hold its id.
     */
    private DividerRes() {
    }

    /** The drawable resource rel_line_horizontal. */
    public static int RelLineHorizontal = R.drawable.rel_line_horizontal;
}
