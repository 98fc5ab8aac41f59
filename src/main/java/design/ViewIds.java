package design;

import de.bravivan.app.R;

/**
 * View ids by name; each field holds the id of the id resource of the same name, and is not
 * final, like the other id holders.
 */
public final class ViewIds {
    /**
     * The field is not final, so callers never get an inlined copy.
     */
    private ViewIds() {
    }

    /** The id resource registration_next_icon. */
    public static int registrationNextIcon = R.id.registration_next_icon;
}
