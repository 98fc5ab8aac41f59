package translation;

import de.bravivan.app.R;

/**
 * String resource ids by name; each field holds the id of a resource, and is not final, like the
 * other id holders.
 */
public final class TranslationKeys {
    /**
     * Never instantiated. Field names mix constant and resource-name casing; each still holds a
     * plain string resource id.
     */
    private TranslationKeys() {
    }

    /** The string resource settings_title. */
    public static int SETTINGS_TITLE = R.string.settings_title;

    /** The string resource faq_userguidelines_link. */
    public static int faq_userguidelines_link = R.string.faq_userguidelines_link;

    /** The string resource tk_generic_loading_error. */
    public static int tk_generic_loading_error = R.string.tk_generic_loading_error;
}
