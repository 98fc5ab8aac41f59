package app.marketing.push;

import de.bravivan.app.R;

/**
 * String resource ids by name; each field holds the id of a resource, and is not final, like the
 * other id holders.
 */
public final class MarketingStringIds {
    /**
     * Private constructor: static ids only, no instances.
     */
    private MarketingStringIds() {
    }

    /** The string resource default_chiffre. */
    public static int defaultChiffre = R.string.default_chiffre;
}
