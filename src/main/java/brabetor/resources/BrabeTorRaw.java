package brabetor.resources;

import de.bravivan.app.R;

/**
 * Raw (animation) resource ids by name; each field holds the id of a resource, and is not final, like the
 * other id holders.
 */
public final class BrabeTorRaw {
    /**
     * Private constructor: the class only holds ids.
     */
    private BrabeTorRaw() {
    }

    /** The raw resource brabe_tor_banner. */
    public static int banner = R.raw.brabe_tor_banner;
}
