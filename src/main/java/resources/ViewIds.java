package resources;

import de.bravivan.app.R;

/**
 * View ids by name; each field holds the id of the id resource of the same name, and is not
 * final, like the other id holders.
 */
public final class ViewIds {
    /**
     * The private constructor blocks instantiation of this holder of two view ids.
     */
    private ViewIds() {
    }

    /** The id resource language_popup_content. */
    public static int languagePopupContent = R.id.language_popup_content;

    /** The id resource snackbar_anchor. */
    public static int snackbarAnchor = R.id.snackbar_anchor;
}
