package app.legaldocument.translation;

import de.bravivan.app.R;

/**
 * String resource ids by name; each field holds the id of a resource, and is not final, like the
 * other id holders.
 */
public final class LegalDocumentTranslationKeys {
    /**
     * Private constructor: the class holds only static ids and has no instances.
     */
    private LegalDocumentTranslationKeys() {
    }

    /** The string resource title. */
    public static int TITLE = R.string.title;
}
