package auth;

import de.bravivan.app.R;

/**
 * String resource ids by name; each field holds the id of the string resource of the same name, and is not
 * final, like the other id holders.
 */
public final class StringIds {
    /**
     * Never instantiated; fields are read at runtime, not inlined. The last two fields are named
     * renewCodeSuccessDialog*, while their resources are verification_otp_renew_code_successful_*,
     * so a search by resource name will not find them.
     */
    private StringIds() {
    }

    /** The string resource accessibility_error_text. */
    public static int accessibilityErrorText = R.string.accessibility_error_text;

    /** The string resource missing_search_gender_title. */
    public static int missingSearchGenderTitle = R.string.missing_search_gender_title;

    /** The string resource next_button_description_disabled. */
    public static int nextButtonDescriptionDisabled = R.string.next_button_description_disabled;

    /** The string resource next_button_description_enabled. */
    public static int nextButtonDescriptionEnabled = R.string.next_button_description_enabled;

    /** The string resource renew_code_blocked_dialog_title. */
    public static int renewCodeBlockedDialogTitle = R.string.renew_code_blocked_dialog_title;

    /** The string resource renew_code_blocked_dialog_message. */
    public static int renewCodeBlockedDialogMessage = R.string.renew_code_blocked_dialog_message;

    /** The string resource verification_otp_renew_code_successful_title. */
    public static int renewCodeSuccessDialogTitle = R.string.verification_otp_renew_code_successful_title;

    /** The string resource verification_otp_renew_code_successful_message. */
    public static int renewCodeSuccessDialogMessage = R.string.verification_otp_renew_code_successful_message;
}
