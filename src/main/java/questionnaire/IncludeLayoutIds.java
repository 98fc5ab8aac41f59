// Id holder for the binding classes (written by /work/tools/bind/ids.py).
package questionnaire;

import de.bravivan.app.R;

/**
 * Resource and data-binding ids by name for the binding classes; the fields are not final,
 * like the other id holders.
 */
public final class IncludeLayoutIds {
    /**
     * The constructor is private because the class is never instantiated; the snake_case field
     * names match the layout resources they hold.
     */
    private IncludeLayoutIds() {
    }

    /** The layout resource questionnaire_error. */
    public static int questionnaire_error = R.layout.questionnaire_error;

    /** The layout resource toolbar_questionnaire. */
    public static int toolbar_questionnaire = R.layout.toolbar_questionnaire;
}
