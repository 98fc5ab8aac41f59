package app.ui.icons;

import de.bravivan.app.R;

/**
 * Drawable resource ids by name; each field holds the id of a resource, and is not final, like the
 * other id holders.
 */
public final class DlsIconIds {
    /**
     * Never instantiated; only the static ids are read.
     */
    private DlsIconIds() {
    }

    /** The drawable resource ic_logo. */
    public static int icLogo = R.drawable.ic_logo;

    /** The drawable resource ic_selection_flow. */
    public static int icSelectionFlow = R.drawable.ic_selection_flow;
}
