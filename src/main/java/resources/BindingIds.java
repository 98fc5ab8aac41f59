// Id holder for the binding classes (written by /work/tools/bind/ids.py).
package resources;

import de.bravivan.app.R;

/**
 * Resource and data-binding ids by name for the binding classes; the fields are not final,
 * like the other id holders.
 */
public final class BindingIds {
    /**
     * The private constructor blocks instantiation. The two layout ids are read at runtime through
     * fields that can be reassigned because they are not final.
     */
    private BindingIds() {
    }

    /** The layout resource activity_legaldocument. */
    public static int ACTIVITY_LEGALDOCUMENT = R.layout.activity_legaldocument;

    /** The layout resource fragment_legal_document. */
    public static int FRAGMENT_LEGAL_DOCUMENT = R.layout.fragment_legal_document;
}
