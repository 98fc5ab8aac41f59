package legaldocumentresources;

import de.bravivan.app.R;

/**
 * View and navigation resource ids by name; each field holds the id of a resource, and is not final, like the
 * other id holders.
 */
public final class ContainerIds {
    /**
     * Static holder only; the private constructor blocks instantiation.
     */
    private ContainerIds() {
    }

    /** The id resource legal_document. */
    public static int legalDocument = R.id.legal_document;
}
