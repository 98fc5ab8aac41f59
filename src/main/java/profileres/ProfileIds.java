package profileres;

import de.bravivan.app.R;

/**
 * View resource ids of the profile element editors by name; each field holds the id of a
 * resource, and is not final, like the other id holders.
 */
public final class ProfileIds {
    /**
     * Several field names differ from their resources: rootLayout is main_content, counterText
     * summary_selection, freetextHeader free_label, freetextCounter char_count. Search by resource
     * name when renaming. optionRadioButton shares radio_button with EditProfileIds.radioButton.
     */
    private ProfileIds() {
    }

    /** The id resource main_content. */
    public static int rootLayout = R.id.main_content;

    /** The id resource radio_group. */
    public static int optionsRadioGroup = R.id.radio_group;

    /** The id resource radio_button. */
    public static int optionRadioButton = R.id.radio_button;

    /** The id resource choices_container. */
    public static int optionsContainer = R.id.choices_container;

    /** The id resource summary_selection_container. */
    public static int counterContainer = R.id.summary_selection_container;

    /** The id resource summary_selection. */
    public static int counterText = R.id.summary_selection;

    /** The id resource check_box. */
    public static int optionCheckBox = R.id.check_box;

    /** The id resource free_label. */
    public static int freetextHeader = R.id.free_label;

    /** The id resource char_count. */
    public static int freetextCounter = R.id.char_count;

    /** The id resource free_text. */
    public static int freetextInput = R.id.free_text;

    /** The id resource input_approval_status. */
    public static int approvalStatus = R.id.input_approval_status;
}
