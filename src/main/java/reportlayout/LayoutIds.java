// Id holder for the binding classes (written by /work/tools/bind/ids.py).
package reportlayout;

import de.bravivan.app.R;

/**
 * Resource and data-binding ids by name for the binding classes; the fields are not final,
 * like the other id holders.
 */
public final class LayoutIds {
    /**
     * This is a static-only holder, and its fields are mutable, so reassigning one changes the id
     * for every later reader.
     */
    private LayoutIds() {
    }

    /** The layout resource fragment_confirm_cancel_report_dialog. */
    public static int FRAGMENT_CONFIRM_CANCEL_REPORT_DIALOG = R.layout.fragment_confirm_cancel_report_dialog;

    /** The layout resource fragment_error_dialog. */
    public static int FRAGMENT_ERROR_DIALOG = R.layout.fragment_error_dialog;
}
