package app.menu;

import de.bravivan.app.R;

/**
 * View and navigation resource ids by name; each field holds the id of a resource, and is not final, like the
 * other id holders.
 */
public final class MenuItemIds {
    /**
     * Private constructor: the class only holds static ids and has no instances.
     */
    private MenuItemIds() {
    }

    /** The id resource questionnaire_destination. */
    public static int questionnaireDestination = R.id.questionnaire_destination;
}
