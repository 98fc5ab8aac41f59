package fonts;

import de.bravivan.app.R;

/**
 * Resource resource ids by name; each field holds the id of a resource, and is not final, like the
 * other id holders.
 */
public final class FontResourceIds {
    /**
     * Private, so only the static id field is used.
     */
    private FontResourceIds() {
    }

    /** The font resource primary_regular. */
    public static int regular = R.font.primary_regular;
}
