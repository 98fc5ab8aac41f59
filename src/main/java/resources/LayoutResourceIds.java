package resources;

import de.bravivan.app.R;

/**
 * Layout resource ids by name; each field holds the id of a resource, and is not final, like the
 * other id holders.
 */
public final class LayoutResourceIds {
    /**
     * The private constructor blocks instantiation of this holder of one layout id.
     */
    private LayoutResourceIds() {
    }

    /** The layout resource questionnaire_upload_photo_denial_hint. */
    public static int questionnaireUploadPhotoDenialHint = R.layout.questionnaire_upload_photo_denial_hint;
}
