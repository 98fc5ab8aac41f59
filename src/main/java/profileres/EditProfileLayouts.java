package profileres;

import de.bravivan.app.R;

/**
 * Layout resource ids of the education editor by name; each field holds the id of a
 * resource, and is not final, like the other id holders.
 */
public final class EditProfileLayouts {
    /**
     * itemRadioButton is the same layout as ProfileLayouts.itemSingleChoiceOption, both
     * item_radio_button.
     */
    private EditProfileLayouts() {
    }

    /** The layout resource activity_edit_profile_education. */
    public static int activityEditProfileEducation = R.layout.activity_edit_profile_education;

    /** The layout resource item_radio_button. */
    public static int itemRadioButton = R.layout.item_radio_button;
}
