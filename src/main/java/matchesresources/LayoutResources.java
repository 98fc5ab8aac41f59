package matchesresources;

import de.bravivan.app.R;

/**
 * Layout resource ids by name; each field holds the id of a resource, and is not final, like the
 * other id holders.
 */
public final class LayoutResources {
    /**
     * Holds only static ids; the private constructor keeps it from being instantiated.
     */
    private LayoutResources() {
    }

    /** The layout resource web_view. */
    public static int webViewFragment = R.layout.web_view;
}
