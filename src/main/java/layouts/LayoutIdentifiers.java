// Id holder for the binding classes (written by /work/tools/bind/ids.py).
package layouts;

import de.bravivan.app.R;

/**
 * Resource and data-binding ids by name for the binding classes; the fields are not final,
 * like the other id holders.
 */
public final class LayoutIdentifiers {
    /**
     * Only static ids live here, so the private constructor keeps anyone from creating an instance
     * of this holder.
     */
    private LayoutIdentifiers() {
    }

    /** The layout resource container_error. */
    public static int CONTAINER_ERROR = R.layout.container_error;

    /** The layout resource include_app_bar_second_level. */
    public static int INCLUDE_APP_BAR_SECOND_LEVEL = R.layout.include_app_bar_second_level;

    /** The layout resource include_app_bar_top_level. */
    public static int INCLUDE_APP_BAR_TOP_LEVEL = R.layout.include_app_bar_top_level;

    /** The layout resource loading_overlay. */
    public static int LOADING_OVERLAY = R.layout.loading_overlay;
}
