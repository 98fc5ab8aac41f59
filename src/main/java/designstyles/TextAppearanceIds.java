package designstyles;

import de.bravivan.app.R;

/**
 * Style resource ids by name; each field holds the id of a resource, and is not final, like the
 * other id holders.
 */
public final class TextAppearanceIds {
    /**
     * The field is not final, so callers read it at runtime.
     */
    private TextAppearanceIds() {
    }

    /** The style resource SnackbarTextAppearance. */
    public static int snackbarText = R.style.SnackbarTextAppearance;
}
