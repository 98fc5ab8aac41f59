package consent.resources;

import de.bravivan.app.R;

/**
 * Dimension resource ids by name; each field holds the id of a resource, and is not final, like the
 * other id holders.
 */
public final class ConsentDimens {
    /**
     * These fields hold dimen resource ids, not pixel values; resolve them through Resources.
     */
    private ConsentDimens() {
    }

    /** The dimen resource text_padding_start. */
    public static int textPaddingStart = R.dimen.text_padding_start;

    /** The dimen resource text_padding_top. */
    public static int textPaddingTop = R.dimen.text_padding_top;
}
