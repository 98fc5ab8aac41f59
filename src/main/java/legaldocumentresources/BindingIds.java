package legaldocumentresources;

import de.bravivan.app.R;

/**
 * Layout resource ids by name; each field holds the id of a resource, and is not final, like the
 * other id holders.
 */
public final class BindingIds {
    /**
     * Only static ids live here; the private constructor prevents instances.
     */
    private BindingIds() {
    }

    /** The layout resource activity_legaldocument (bound by the module's mapper to SecondLevelBinding). */
    public static int legalDocumentActivity = R.layout.activity_legaldocument;
}
