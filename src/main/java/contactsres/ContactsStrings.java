package contactsres;

import de.bravivan.app.R;

/**
 * String resource ids by name; each field holds the id of a resource, and is not final, like the
 * other id holders.
 */
public final class ContactsStrings {
    /**
     * Holds static ids only, so it is never instantiated.
     */
    private ContactsStrings() {
    }

    /** The string resource toolbar_title. */
    public static int toolbarTitle = R.string.toolbar_title;
}
