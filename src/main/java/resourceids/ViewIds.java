// Id holder for the binding classes (written by /work/tools/bind/ids.py).
package resourceids;

import de.bravivan.app.R;

/**
 * Resource and data-binding ids by name for the binding classes; the fields are not final,
 * like the other id holders.
 */
public final class ViewIds {
    /**
     * Only static ids live here. The field names mix styles: app_bar_container keeps the resource
     * name, webViewContainer does not.
     */
    private ViewIds() {
    }

    /** The id resource app_bar_container. */
    public static int app_bar_container = R.id.app_bar_container;

    /** The id resource web_view_container. */
    public static int webViewContainer = R.id.web_view_container;
}
