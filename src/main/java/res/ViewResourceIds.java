package res;

import de.bravivan.app.R;

/**
 * View and navigation resource ids by name; each field holds the id of a resource, and is not final, like the
 * other id holders.
 */
public final class ViewResourceIds {
    /**
     * This shares its simple name with profileresources.ViewResourceIds, so imports must pick the
     * package.
     */
    private ViewResourceIds() {
    }

    /** The id resource spinner_line. */
    public static int spinner_line = R.id.spinner_line;

    /** The id resource spinner_text. */
    public static int spinner_text = R.id.spinner_text;
}
