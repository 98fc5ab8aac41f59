package resources;

import de.bravivan.app.R;

/**
 * Style resource ids by name; each field holds the id of a resource, and is not final, like the
 * other id holders.
 */
public final class ErrorDialogResources {
    /**
     * The private constructor keeps this one-style holder from being instantiated.
     */
    private ErrorDialogResources() {
    }

    /** The style resource ErrorDialogTheme. */
    public static int theme = R.style.ErrorDialogTheme;
}
