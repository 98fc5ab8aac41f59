package app.network.auth;

import de.bravivan.app.R;

// String resource ids, named after their values.
public final class StringIds {

    /**
     * Each name is its value in hex, for example string_7f14025a is 0x7f14025a, which is
     * 2132017754. Fields are listed out of numeric order, so code should look them up by name and
     * not by position. They are static but not final, so anything that reassigns one changes it
     * for every reader.
     */
    public static int string_7f14025a = 2132017754;

    public static int string_7f14041d = 2132018205;

    public static int string_7f1401e8 = 2132017640;

    public static int string_7f14041e = 2132018206;

    public static int string_7f1401f2 = 2132017650;

    public static int string_7f14041f = 2132018207;

    public static int string_7f1401f3 = 2132017651;

    public static int string_7f1404b7 = 2132018359;

    public static int string_7f1401f6 = 2132017654;

    public static int string_7f140546 = 2132018502;

    public static int string_7f140205 = 2132017669;

    public static int string_7f14056d = 2132018541;

    public static int string_7f140217 = 2132017687;

    public static int string_7f1405e7 = 2132018663;

    public static int string_7f140226 = 2132017702;

    public static int string_7f1405e8 = 2132018664;

    public static int string_7f140227 = 2132017703;

    public static int string_7f140615 = 2132018709;

    public static int string_7f140228 = 2132017704;

    public static int string_7f140229 = 2132017705;

    /**
     * From here to string_7f140259 the values run in steps of one, 2132017739 to 2132017753. That
     * run still ends before string_7f14025a, which is declared first in this class.
     */
    public static int string_7f14024b = 2132017739;

    public static int string_7f14024c = 2132017740;

    public static int string_7f14024d = 2132017741;

    public static int string_7f14024e = 2132017742;

    public static int string_7f14024f = 2132017743;

    public static int string_7f140250 = 2132017744;

    public static int string_7f140251 = 2132017745;

    public static int string_7f140252 = 2132017746;

    public static int string_7f140253 = 2132017747;

    public static int string_7f140254 = 2132017748;

    public static int string_7f140255 = 2132017749;

    public static int string_7f140256 = 2132017750;

    public static int string_7f140257 = 2132017751;

    public static int string_7f140258 = 2132017752;

    public static int string_7f140259 = 2132017753;

    public static int string_7f14025e = 2132017758;

    public static int string_7f14025f = 2132017759;

    public static int string_7f140260 = 2132017760;

    public static int string_7f140264 = 2132017764;

    public static int string_7f140267 = 2132017767;

    public static int string_7f1402bc = 2132017852;

    public static int string_7f1402bd = 2132017853;

    public static int string_7f1402be = 2132017854;

    public static int string_7f1402e1 = 2132017889;

    public static int string_7f1402e3 = 2132017891;

    public static int string_7f1402e4 = 2132017892;

    public static int string_7f1402e5 = 2132017893;

    public static int string_7f14031c = 2132017948;

    public static int string_7f14031f = 2132017951;

    public static int string_7f140322 = 2132017954;

    public static int string_7f140333 = 2132017971;

    public static int string_7f140334 = 2132017972;

    public static int string_7f1403bf = 2132018111;

    public static int string_7f1403c0 = 2132018112;

    public static int string_7f1403c1 = 2132018113;

    public static int string_7f1403c2 = 2132018114;

    public static int string_7f1403c4 = 2132018116;

    public static int string_7f140417 = 2132018199;

    public static int string_7f140419 = 2132018201;

    public static int string_7f14041b = 2132018203;

    public static int string_7f14041c = 2132018204;

    /** The string resource customer_service_url. */
    public static int CUSTOMER_SERVICE_URL = R.string.customer_service_url;

    /** The string resource hidden_components. */
    public static int HIDDEN_COMPONENTS = R.string.hidden_components;

    /** The string resource registration_country_dd_selected. */
    public static int REGISTRATION_COUNTRY_DD_SELECTED = R.string.registration_country_dd_selected;

    /** The string resource accessibility_error_text. */
    public static int accessibilityErrorText = R.string.accessibility_error_text;

    /** The string resource cancel. */
    public static int cancel = R.string.cancel;

    /** The string resource confirm. */
    public static int confirm = R.string.confirm;

    /** The string resource counter_label. */
    public static int counterLabel = R.string.counter_label;

    /** The string resource dialog_title. */
    public static int dialogTitle = R.string.dialog_title;

    /** The string resource gender_diverse. */
    public static int genderDiverse = R.string.gender_diverse;

    /** The string resource gender_female. */
    public static int genderFemale = R.string.gender_female;

    /** The string resource gender_hint. */
    public static int genderHint = R.string.gender_hint;

    /** The string resource gender_in_profile_prefix. */
    public static int genderInProfilePrefix = R.string.gender_in_profile_prefix;

    /** The string resource gender_male. */
    public static int genderMale = R.string.gender_male;

    /** The string resource generic_error. */
    public static int genericError = R.string.generic_error;

    /** The string resource help_center_url. */
    public static int help_center_url = R.string.help_center_url;

    /** The string resource network_error_message. */
    public static int networkErrorMessage = R.string.network_error_message;

    /** The string resource not_selected_state_description. */
    public static int notSelectedStateDescription = R.string.not_selected_state_description;

    /** The string resource ok_button. */
    public static int okButton = R.string.ok_button;

    /** The string resource play_store_url. */
    public static int playStoreUrl = R.string.play_store_url;

    /** The string resource quame_tra_title. */
    public static int quameTraTitle = R.string.quame_tra_title;

    /** The string resource registration_my_gender_text. */
    public static int registrationMyGenderText = R.string.registration_my_gender_text;

    /** The string resource registration_user_intent_highlight. */
    public static int registrationUserIntentHighlight = R.string.registration_user_intent_highlight;

    /** The string resource resend_code. */
    public static int resendCode = R.string.resend_code;

    /** The string resource resend_code_message_text. */
    public static int resendCodeMessageText = R.string.resend_code_message_text;

    /** The string resource search_gender_diverse. */
    public static int searchGenderDiverse = R.string.search_gender_diverse;

    /** The string resource search_gender_female. */
    public static int searchGenderFemale = R.string.search_gender_female;

    /** The string resource search_gender_headline. */
    public static int searchGenderHeadline = R.string.search_gender_headline;

    /** The string resource search_gender_highlight. */
    public static int searchGenderHighlight = R.string.search_gender_highlight;

    /** The string resource search_gender_legal_text. */
    public static int searchGenderLegalText = R.string.search_gender_legal_text;

    /** The string resource search_gender_male. */
    public static int searchGenderMale = R.string.search_gender_male;

    /** The string resource select_action_label. */
    public static int selectActionLabel = R.string.select_action_label;

    /** The string resource selected_state_description. */
    public static int selectedStateDescription = R.string.selected_state_description;

    /** The string resource show_gender_in_profile. */
    public static int showGenderInProfile = R.string.show_gender_in_profile;

    /** The string resource show_in_profile_label_off. */
    public static int showInProfileLabelOff = R.string.show_in_profile_label_off;

    /** The string resource show_in_profile_label_on. */
    public static int showInProfileLabelOn = R.string.show_in_profile_label_on;

    /** The string resource verification_error. */
    public static int verificationError = R.string.verification_error;

    /** The string resource verification_headline. */
    public static int verificationHeadline = R.string.verification_headline;

    /** The string resource verification_help. */
    public static int verificationHelp = R.string.verification_help;

    /** The string resource verification_info. */
    public static int verificationInfo = R.string.verification_info;

    /** The string resource visit_help_center. */
    public static int visitHelpCenter = R.string.visit_help_center;
}
