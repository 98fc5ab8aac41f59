// Id holder for the binding classes (written by /work/tools/bind/ids.py).
package appbarlayouts;

import de.bravivan.app.R;

/**
 * Resource and data-binding ids by name for the binding classes; the fields are not final,
 * like the other id holders.
 */
public final class LayoutIdentifiers {
    /**
     * Never instantiated; the field is read at runtime, not inlined, as it is not final.
     */
    private LayoutIdentifiers() {
    }

    /** The layout resource include_app_bar_second_level. */
    public static int includeAppBarSecondLevel = R.layout.include_app_bar_second_level;
}
