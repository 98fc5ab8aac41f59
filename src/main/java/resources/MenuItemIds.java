package resources;

import de.bravivan.app.R;

/**
 * View and navigation resource ids by name; each field holds the id of a resource, and is not final, like the
 * other id holders.
 */
public final class MenuItemIds {
    /**
     * The private constructor keeps this one-id holder from being instantiated.
     */
    private MenuItemIds() {
    }

    /** The id resource survey_action_id. */
    public static int surveyActionId = R.id.survey_action_id;
}
