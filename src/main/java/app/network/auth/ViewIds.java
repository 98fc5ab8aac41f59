/*
 * Holds view and action id values as public static ints that callers read directly. The first
 * block is literal numbers; the second is copied from the generated R.id class when this class is
 * initialized. No field is final, so an assignment anywhere changes the value every later reader
 * sees, and the values are not compile-time constants.
 */
package app.network.auth;

import de.bravivan.app.R;

// View resource ids, named after their values.
public final class ViewIds {

    /**
     * The literal values here are fixed in source; unlike the R.id fields below, they do not
     * follow a regenerated resource table. This run covers four consecutive values, 2131361863 to
     * 2131361866.
     */
    public static int id_7f0a0047 = 2131361863;

    public static int id_7f0a0048 = 2131361864;

    public static int id_7f0a0049 = 2131361865;

    public static int id_7f0a004a = 2131361866;

    /**
     * Seven consecutive values follow, 2131361915 through 2131361921.
     */
    public static int id_7f0a007b = 2131361915;

    public static int id_7f0a007c = 2131361916;

    public static int id_7f0a007d = 2131361917;

    public static int id_7f0a007e = 2131361918;

    public static int id_7f0a007f = 2131361919;

    public static int id_7f0a0080 = 2131361920;

    public static int id_7f0a0081 = 2131361921;

    public static int id_7f0a00a7 = 2131361959;

    public static int id_7f0a00a8 = 2131361960;

    /**
     * Value 2131361972 is skipped: the next field holds 2131361973, and the run continues to
     * 2131361980.
     */
    public static int id_7f0a00b3 = 2131361971;

    public static int id_7f0a00b5 = 2131361973;

    public static int id_7f0a00b6 = 2131361974;

    public static int id_7f0a00b7 = 2131361975;

    public static int id_7f0a00b8 = 2131361976;

    public static int id_7f0a00b9 = 2131361977;

    public static int id_7f0a00ba = 2131361978;

    public static int id_7f0a00bb = 2131361979;

    public static int id_7f0a00bc = 2131361980;

    /**
     * The last literal fields jump to 2131362248, then 2131362313 and 2131362314; the R.id fields
     * after them are assigned at class initialization, not written as literals.
     */
    public static int id_7f0a01c8 = 2131362248;

    public static int id_7f0a0209 = 2131362313;

    public static int id_7f0a020a = 2131362314;

    /** The id resource action_my_gender_to_search_gender. */
    public static int actionMyGenderToSearchGender = R.id.action_my_gender_to_search_gender;

    /** The id resource action_select_search_gender_to_registration_email. */
    public static int actionSelectSearchGenderToRegistrationEmail = R.id.action_select_search_gender_to_registration_email;

    /** The id resource action_select_search_gender_to_registration_user_intent. */
    public static int actionSelectSearchGenderToRegistrationUserIntent = R.id.action_select_search_gender_to_registration_user_intent;

    /** The id resource action_select_search_gender_to_registration_zentevan. */
    public static int actionSelectSearchGenderToRegistrationZentevan = R.id.action_select_search_gender_to_registration_zentevan;

    /** The id resource action_to_registration_email. */
    public static int actionToRegistrationEmail = R.id.action_to_registration_email;

    /** The id resource action_to_registration_email_graph. */
    public static int actionToRegistrationEmailGraph = R.id.action_to_registration_email_graph;

    /** The id resource action_to_registration_zentevan. */
    public static int actionToRegistrationZentevan = R.id.action_to_registration_zentevan;

    /** The id resource action_device_verification_help_dialog_fragment_to_device_verification_resend_code_confirmation_dialog_fragment. */
    public static int action_deviceVerificationHelpDialogFragment_to_deviceVerificationResendCodeConfirmationDialogFragment = R.id.action_device_verification_help_dialog_fragment_to_device_verification_resend_code_confirmation_dialog_fragment;

    /** The id resource default_destination_action. */
    public static int defaultDestinationAction = R.id.default_destination_action;

    /** The id resource edit_text. */
    public static int editText = R.id.edit_text;

    /** The id resource text_input_layout. */
    public static int textInputLayout = R.id.text_input_layout;

    /** The id resource to_login. */
    public static int toLogin = R.id.to_login;

    /** The id resource to_registration. */
    public static int toRegistration = R.id.to_registration;
}
