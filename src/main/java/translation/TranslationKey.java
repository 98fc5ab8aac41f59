package translation;

import de.bravivan.app.R;

/**
 * String resource ids by name; each field holds the id of a resource, and is not final, like the
 * other id holders.
 */
public final class TranslationKey {
    /**
     * Never instantiated. The fields hold string ids, not the text; resolve them through
     * resources.
     */
    private TranslationKey() {
    }

    /** The string resource customer_service_url. */
    public static int CUSTOMER_SERVICE_URL = R.string.customer_service_url;

    /** The string resource help_adress. */
    public static int HelpAdress = R.string.help_adress;
}
