package uikit;

import de.bravivan.app.R;

/**
 * Shared view ids by name; each field holds the id of a
 * resource, and is not final, like the other id holders.
 */
public final class UiIds {
    /**
     * The constructor is private so this holder of static ids cannot be instantiated.
     */
    private UiIds() {
    }

    /** The id resource toolbar. */
    public static int toolbar = R.id.toolbar;
}
