// Id holder for the binding classes (written by /work/tools/bind/ids.py).
package app.layout;

import de.bravivan.app.R;

/**
 * Resource and data-binding ids by name for the binding classes; the fields are not final,
 * like the other id holders.
 */
public final class LayoutIdentifiers {
    /**
     * Not instantiable; the class only holds static ids.
     */
    private LayoutIdentifiers() {
    }

    /** The layout resource container_error. */
    public static int containerError = R.layout.container_error;
}
