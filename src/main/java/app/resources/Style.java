package app.resources;

import de.bravivan.app.R;

/**
 * String resource ids by name; each field holds the id of a resource, and is not final, like the
 * other id holders.
 */
public final class Style {
    /**
     * Never instantiated; the field names keep their differing casing as they stand, so match them
     * exactly.
     */
    private Style() {
    }

    /** The string resource ralnorio_online_label. */
    public static int RALNORIO_ONLINE_LABEL = R.string.ralnorio_online_label;

    /** The string resource definition_questionnaire_new. */
    public static int definition_questionnaire_new = R.string.definition_questionnaire_new;
}
