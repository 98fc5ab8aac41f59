package profileres;

import de.bravivan.app.R;

/**
 * View resource ids of the education editor by name; each field holds the id of a
 * resource, and is not final, like the other id holders.
 */
public final class EditProfileIds {
    /**
     * topic holds R.id.title, and radioButton the same id as
     * profileres.ProfileIds.optionRadioButton.
     */
    private EditProfileIds() {
    }

    /** The id resource radio_group_education. */
    public static int radioGroup = R.id.radio_group_education;

    /** The id resource radio_button. */
    public static int radioButton = R.id.radio_button;

    /** The id resource title. */
    public static int topic = R.id.title;
}
