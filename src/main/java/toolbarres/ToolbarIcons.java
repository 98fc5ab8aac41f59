package toolbarres;

import de.bravivan.app.R;

/**
 * Toolbar icon resource ids by name; each field holds the id of a
 * resource, and is not final, like the other id holders.
 */
public final class ToolbarIcons {
    /**
     * Never instantiated; back holds a drawable id and can be reassigned at runtime.
     */
    private ToolbarIcons() {
    }

    /** The drawable resource ic_arrow_backward_24_support_dark_100. */
    public static int back = R.drawable.ic_arrow_backward_24_support_dark_100;
}
