package strings;

import de.bravivan.app.R;

/**
 * String resource ids by name; each field holds the id of a resource, and is not final, like the
 * other id holders.
 */
public final class TranslationKeys {
    /**
     * Private and never called, since only static ids live here.
     */
    private TranslationKeys() {
    }

    /** The string resource default_display_name. */
    public static int defaultDisplayName = R.string.default_display_name;

    /** The string resource remove_partner_error. */
    public static int removePartnerError = R.string.remove_partner_error;
}
