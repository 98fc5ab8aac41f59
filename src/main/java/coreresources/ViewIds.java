package coreresources;

import de.bravivan.app.R;

/**
 * View ids by name; each field holds the id of the id resource of the same name, and is not
 * final, like the other id holders.
 */
public final class ViewIds {
    /**
     * Static ids only; the private constructor blocks instantiation.
     */
    private ViewIds() {
    }

    /** The id resource toolbar. */
    public static int toolbar = R.id.toolbar;
}
