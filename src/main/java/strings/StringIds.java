package strings;

import de.bravivan.app.R;

/**
 * String resource ids by name; each field holds the id of the string resource of the same name, and is not
 * final, like the other id holders.
 */
public final class StringIds {
    /**
     * Private and never called, since the class holds only static ids. The fields are not final,
     * so callers read each id when the code runs instead of having it copied in as a constant when
     * compiled.
     */
    private StringIds() {
    }

    /** The string resource icebreaker_title. */
    public static int icebreakerTitle = R.string.icebreaker_title;

    /** The string resource string_id_close_button. */
    public static int stringIdCloseButton = R.string.string_id_close_button;

    /** The string resource string_id_default_entry_point. */
    public static int stringIdDefaultEntryPoint = R.string.string_id_default_entry_point;

    /** The string resource string_id_empty_error. */
    public static int stringIdEmptyError = R.string.string_id_empty_error;

    /** The string resource string_id_login_entry_point. */
    public static int stringIdLoginEntryPoint = R.string.string_id_login_entry_point;

    /** The string resource string_id_login_error. */
    public static int stringIdLoginError = R.string.string_id_login_error;

    /** The string resource string_id_ok_button. */
    public static int stringIdOkButton = R.string.string_id_ok_button;

    /** The string resource string_id_reauthentication_error. */
    public static int stringIdReauthenticationError = R.string.string_id_reauthentication_error;

    /** The string resource string_id_sign_up_entry_point. */
    public static int stringIdSignUpEntryPoint = R.string.string_id_sign_up_entry_point;

    /** The string resource string_id_sign_up_error. */
    public static int stringIdSignUpError = R.string.string_id_sign_up_error;

    /** The string resource string_id_unknown_error. */
    public static int stringIdUnknownError = R.string.string_id_unknown_error;
}
