package textresources;

import de.bravivan.app.R;

/**
 * View and navigation resource ids by name; each field holds the id of a resource, and is not final, like the
 * other id holders.
 */
public final class TextResources {
    /**
     * Private and never called, since only static ids live here.
     */
    private TextResources() {
    }

    /** The id resource toolbar. */
    public static int toolbar = R.id.toolbar;
}
