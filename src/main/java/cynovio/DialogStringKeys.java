package cynovio;

import de.bravivan.app.R;

/**
 * Raw string resource ids. Most run in consecutive order, with gaps after STRING_1 and after
 * STRING_5; adding strings may shift them.
 */
public final class DialogStringKeys {

    public static int STRING_1 = 2132017277;

    public static int STRING_2 = 2132018047;
    public static int STRING_3 = 2132018048;
    public static int STRING_4 = 2132018049;
    public static int STRING_5 = 2132018050;
    public static int STRING_6 = 2132018053;
    public static int STRING_7 = 2132018054;
    public static int STRING_8 = 2132018055;
    public static int STRING_9 = 2132018056;
    public static int STRING_10 = 2132018057;
    public static int STRING_11 = 2132018058;
    public static int STRING_12 = 2132018059;
    public static int STRING_13 = 2132018060;

    public static int STRING_14 = 2132018061;
    public static int STRING_15 = 2132018062;
    public static int STRING_16 = 2132018063;
    public static int STRING_17 = 2132018064;
    public static int STRING_18 = 2132018065;
    public static int STRING_19 = 2132018066;

    public static int STRING_20 = 2132018067;
    public static int STRING_21 = 2132018068;
    public static int STRING_22 = 2132018069;
    public static int STRING_23 = 2132018070;
    public static int STRING_24 = 2132018071;
    public static int STRING_25 = 2132018072;
    public static int STRING_26 = 2132018073;

    public static int STRING_27 = 2132018074;
    public static int STRING_28 = 2132018075;

    public static int STRING_29 = 2132018076;
    public static int STRING_30 = 2132018077;
    public static int STRING_31 = 2132018078;
    public static int STRING_32 = 2132018079;
    public static int STRING_33 = 2132018080;


    /** The string resource dialog_message. */

    public static int DIALOG_MESSAGE = R.string.dialog_message;


    /** The string resource dialog_message_fill_ice_breaker. */

    public static int DIALOG_MESSAGE_FILL_ICE_BREAKER = R.string.dialog_message_fill_ice_breaker;


    /** The string resource dialog_negative_button. */

    public static int DIALOG_NEGATIVE_BUTTON = R.string.dialog_negative_button;


    /** The string resource dialog_positive_button. */

    public static int DIALOG_POSITIVE_BUTTON = R.string.dialog_positive_button;


    /** The string resource dialog_text_fill_ice_breaker_error. */

    public static int DIALOG_TEXT_FILL_ICE_BREAKER_ERROR = R.string.dialog_text_fill_ice_breaker_error;


    /** The string resource dialog_text_fill_ice_breaker_error_continue. */

    public static int DIALOG_TEXT_FILL_ICE_BREAKER_ERROR_CONTINUE = R.string.dialog_text_fill_ice_breaker_error_continue;


    /** The string resource dialog_text_options. */

    public static int DIALOG_TEXT_OPTIONS = R.string.dialog_text_options;


    /** The string resource dialog_text_options_fill_ice_breaker_error. */

    public static int DIALOG_TEXT_OPTIONS_FILL_ICE_BREAKER_ERROR = R.string.dialog_text_options_fill_ice_breaker_error;


    /** The string resource dialog_text_options_fill_ice_breaker_error_continue. */

    public static int DIALOG_TEXT_OPTIONS_FILL_ICE_BREAKER_ERROR_CONTINUE = R.string.dialog_text_options_fill_ice_breaker_error_continue;


    /** The string resource dialog_text_options_fill_ice_breaker_error_ok. */

    public static int DIALOG_TEXT_OPTIONS_FILL_ICE_BREAKER_ERROR_OK = R.string.dialog_text_options_fill_ice_breaker_error_ok;


    /** The string resource dialog_title. */

    public static int DIALOG_TITLE = R.string.dialog_title;


    /** The string resource dialog_title_fill_ice_breaker. */

    public static int DIALOG_TITLE_FILL_ICE_BREAKER = R.string.dialog_title_fill_ice_breaker;


    /** The string resource dialog_title_fill_ice_breaker_error. */

    public static int DIALOG_TITLE_FILL_ICE_BREAKER_ERROR = R.string.dialog_title_fill_ice_breaker_error;


    /** The string resource dialog_title_fill_ice_breaker_error_continue. */

    public static int DIALOG_TITLE_FILL_ICE_BREAKER_ERROR_CONTINUE = R.string.dialog_title_fill_ice_breaker_error_continue;


    /** The event name resource event_icebreaker_sent. */

    public static int icebreakerSent = R.string.event_icebreaker_sent;


    /** The string resource matched_image_pairs. */

    public static int matchedImagePairs = R.string.matched_image_pairs;


    /** The string resource shuffle_error_message. */

    public static int shuffleErrorMessage = R.string.shuffle_error_message;


    /** The string resource shuffle_error_title. */

    public static int shuffleErrorTitle = R.string.shuffle_error_title;


    /** The string resource stage_five_message. */

    public static int stageFiveMessage = R.string.stage_five_message;


    /** The string resource stage_four_message. */

    public static int stageFourMessage = R.string.stage_four_message;


    /** The string resource stage_one_message. */

    public static int stageOneMessage = R.string.stage_one_message;


    /** The string resource stage_three_message. */

    public static int stageThreeMessage = R.string.stage_three_message;


    /** The string resource stage_two_message. */

    public static int stageTwoMessage = R.string.stage_two_message;


    /** The string resource stage_zero_message. */

    public static int stageZeroMessage = R.string.stage_zero_message;

    /** The color resource icebreaker_result_action_text. */
    public static int action_text = R.color.icebreaker_result_action_text;

    /** The color resource icebreaker_result_name_text. */
    public static int name_text = R.color.icebreaker_result_name_text;
}
