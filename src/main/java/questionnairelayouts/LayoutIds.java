// Id holder for the binding classes (written by /work/tools/bind/ids.py).
package questionnairelayouts;

import de.bravivan.app.R;

/**
 * Resource and data-binding ids by name for the binding classes; the fields are not final,
 * like the other id holders.
 */
public final class LayoutIds {
    /**
     * This is a static-only holder. QUESTIONNAIRE_ERROR and TOOLBAR_QUESTIONNAIRE read the same
     * R.layout resources as the fields of questionnaire.IncludeLayoutIds.
     */
    private LayoutIds() {
    }

    /** The layout resource fragment_questionnaire. */
    public static int FRAGMENT_QUESTIONNAIRE = R.layout.fragment_questionnaire;

    /** The layout resource fragment_questionnaire_upload_photo. */
    public static int FRAGMENT_QUESTIONNAIRE_UPLOAD_PHOTO = R.layout.fragment_questionnaire_upload_photo;

    /** The layout resource questionnaire_error. */
    public static int QUESTIONNAIRE_ERROR = R.layout.questionnaire_error;

    /** The layout resource toolbar_questionnaire. */
    public static int TOOLBAR_QUESTIONNAIRE = R.layout.toolbar_questionnaire;
}
