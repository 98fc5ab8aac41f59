package app.notification.strings;

import de.bravivan.app.R;

/**
 * Style resource ids by name; each field holds the id of a resource, and is not final, like the
 * other id holders.
 */
public final class StyleIds {
    /**
     * Never instantiated; the fields are only read statically.
     */
    private StyleIds() {
    }

    /** The style resource info_text_primary. */
    public static int infoTextPrimary = R.style.info_text_primary;

    /** The style resource info_text_secondary. */
    public static int infoTextSecondary = R.style.info_text_secondary;
}
