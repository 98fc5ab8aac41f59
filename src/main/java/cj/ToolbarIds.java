package cj;

import de.bravivan.app.R;

/**
 * View and navigation resource ids by name; each field holds the id of a resource, and is not final, like the
 * other id holders.
 */
public final class ToolbarIds {
    /**
     * No instances: the class is only a holder for its static field.
     */
    private ToolbarIds() {
    }

    /** The id resource lifestyle_edit. */
    public static int lifestyleEdit = R.id.lifestyle_edit;
}
