package profileres;

import de.bravivan.app.R;

/**
 * Layout resource ids of the profile element editors by name; each field holds the id of a
 * resource, and is not final, like the other id holders.
 */
public final class ProfileLayouts {
    /**
     * item_radio_button serves single-choice options and is also
     * EditProfileLayouts.itemRadioButton. Multi-choice uses item_check_box for its options and
     * item_freetext under itemMultiChoiceFreetext; keep these pairs in step.
     */
    private ProfileLayouts() {
    }

    /** The layout resource activity_edit_profile_single_choice. */
    public static int activityEditProfileSingleChoice = R.layout.activity_edit_profile_single_choice;

    /** The layout resource item_radio_button. */
    public static int itemSingleChoiceOption = R.layout.item_radio_button;

    /** The layout resource activity_edit_profile_multi_choice. */
    public static int activityEditProfileMultiChoice = R.layout.activity_edit_profile_multi_choice;

    /** The layout resource item_check_box. */
    public static int itemMultiChoiceOption = R.layout.item_check_box;

    /** The layout resource item_freetext. */
    public static int itemMultiChoiceFreetext = R.layout.item_freetext;

    /** The layout resource activity_edit_profile_about_me. */
    public static int activityEditProfileAboutMe = R.layout.activity_edit_profile_about_me;
}
