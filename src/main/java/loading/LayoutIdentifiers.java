// Id holder for the binding classes (written by /work/tools/bind/ids.py).
package loading;

import de.bravivan.app.R;

/**
 * Resource and data-binding ids by name for the binding classes; the fields are not final,
 * like the other id holders.
 */
public final class LayoutIdentifiers {
    /**
     * Private constructor: the class only holds static ids and is never instantiated, like the
     * other holders.
     */
    private LayoutIdentifiers() {
    }

    /** The layout resource loading_overlay. */
    public static int loading_overlay = R.layout.loading_overlay;
}
