package auth;

import de.bravivan.app.R;

/**
 * View ids by name; each field holds the id of the id resource of the same name, and is not
 * final, like the other id holders.
 */
public final class ViewIds {
    /**
     * Never instantiated; the fields are read at runtime, not inlined.
     */
    private ViewIds() {
    }

    /** The id resource helper_text_edit_text. */
    public static int helperTextEditText = R.id.helper_text_edit_text;

    /** The id resource helper_text_label. */
    public static int helperTextLabel = R.id.helper_text_label;
}
