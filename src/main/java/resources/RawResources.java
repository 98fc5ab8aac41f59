package resources;

import de.bravivan.app.R;

/**
 * Raw resource ids by name; each field holds the id of a resource, and is not final, like the
 * other id holders.
 */
public final class RawResources {
    /**
     * The private constructor keeps this one-raw-resource holder from being instantiated.
     */
    private RawResources() {
    }

    /** The raw resource scroll_tutorial. */
    public static int scrollTutorial = R.raw.scroll_tutorial;
}
