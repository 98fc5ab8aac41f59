package app.notification.strings;

import de.bravivan.app.R;

/**
 * Entries follow text order of their names, so string10 to string19 precede string2. Values are
 * not contiguous: there are gaps such as 2132017207 to 2132017247. Neighbouring names therefore
 * imply nothing about neighbouring values. Fields are non-final, so a reassignment affects every
 * later reader.
 */
public final class StringIds {
    public static int string1 = 2132017188;
    public static int string10 = 2132017205;
    public static int string11 = 2132017206;
    public static int string12 = 2132017207;
    public static int string13 = 2132017247;
    public static int string14 = 2132017257;
    public static int string15 = 2132017258;
    public static int string16 = 2132017259;
    public static int string17 = 2132017260;
    public static int string18 = 2132017261;
    public static int string19 = 2132017262;
    public static int string2 = 2132017190;
    public static int string20 = 2132017263;
    public static int string21 = 2132017264;
    public static int string22 = 2132017267;
    public static int string23 = 2132017268;
    public static int string24 = 2132017269;
    public static int string25 = 2132017272;
    public static int string26 = 2132017273;
    public static int string27 = 2132017275;
    public static int string28 = 2132017276;
    public static int string29 = 2132017285;
    public static int string3 = 2132017191;
    public static int string30 = 2132017286;
    public static int string31 = 2132017290;
    public static int string32 = 2132017299;
    public static int string33 = 2132017308;
    public static int string34 = 2132017320;
    public static int string35 = 2132017321;
    public static int string36 = 2132017327;
    public static int string37 = 2132017329;
    public static int string38 = 2132017492;
    public static int string39 = 2132017500;
    public static int string4 = 2132017192;
    public static int string40 = 2132017501;
    public static int string41 = 2132017502;
    public static int string42 = 2132017511;
    public static int string43 = 2132017512;
    public static int string44 = 2132017513;
    public static int string45 = 2132017514;
    public static int string46 = 2132017517;
    public static int string47 = 2132017518;
    public static int string48 = 2132017519;
    public static int string49 = 2132017520;
    public static int string5 = 2132017193;
    public static int string50 = 2132017521;
    public static int string51 = 2132017522;
    public static int string52 = 2132017523;
    public static int string53 = 2132017524;
    public static int string54 = 2132017525;
    public static int string6 = 2132017194;
    public static int string7 = 2132017195;
    public static int string8 = 2132017196;
    public static int string9 = 2132017197;

    /** The string resource error_message. */
    public static int ERROR_MESSAGE = R.string.error_message;

    /** The event name resource event_few_about_mes_dialog. */
    public static int FEW_ABOUT_MES_DIALOG = R.string.event_few_about_mes_dialog;

    /** The string resource members_get_members_share_text. */
    public static int MEMBERS_GET_MEMBERS_SHARE_TEXT = R.string.members_get_members_share_text;

    /** The string resource members_get_members_share_title. */
    public static int MEMBERS_GET_MEMBERS_SHARE_TITLE = R.string.members_get_members_share_title;

    /** The string resource adb_authentication_button_email. */
    public static int adb_authentication_button_email = R.string.adb_authentication_button_email;

    /** The string resource adb_authentication_button_google. */
    public static int adb_authentication_button_google = R.string.adb_authentication_button_google;

    /** The string resource close_button. */
    public static int closeButton = R.string.close_button;

    /** The string resource conversation_notification_title. */
    public static int conversationNotificationTitle = R.string.conversation_notification_title;

    /** The string resource copyright_footer_brand. */
    public static int copyright_footer_brand = R.string.copyright_footer_brand;

    /** The string resource d4s_button_navigate_to_misc. */
    public static int d4s_button_navigate_to_misc = R.string.d4s_button_navigate_to_misc;

    /** The string resource d4s_desc_summary_error. */
    public static int d4s_desc_summary_error = R.string.d4s_desc_summary_error;

    /** The string resource d4s_desc_summary_error_description. */
    public static int d4s_desc_summary_error_description = R.string.d4s_desc_summary_error_description;

    /** The string resource d4s_desc_summary_maintenance. */
    public static int d4s_desc_summary_maintenance = R.string.d4s_desc_summary_maintenance;

    /** The string resource d4s_desc_summary_maintenance_description. */
    public static int d4s_desc_summary_maintenance_description = R.string.d4s_desc_summary_maintenance_description;

    /** The string resource d4s_desc_summary_outage. */
    public static int d4s_desc_summary_outage = R.string.d4s_desc_summary_outage;

    /** The string resource d4s_desc_summary_outage_description. */
    public static int d4s_desc_summary_outage_description = R.string.d4s_desc_summary_outage_description;

    /** The string resource dialog_neutral_button. */
    public static int dialogNeutralButton = R.string.dialog_neutral_button;

    /** The string resource entry_login. */
    public static int entryLogin = R.string.entry_login;

    /** The string resource entry_point. */
    public static int entryPoint = R.string.entry_point;

    /** The string resource entry_registration. */
    public static int entryRegistration = R.string.entry_registration;

    /** The string resource file_provider_authority. */
    public static int fileProviderAuthority = R.string.file_provider_authority;

    /** The string resource forgot_password_text. */
    public static int forgotPasswordText = R.string.forgot_password_text;

    /** The string resource help_center_url: the settings' Help opens it in the browser. */
    public static int helpCenterText = R.string.help_center_url;

    /** The string resource help_page. */
    public static int helpPage = R.string.help_page;

    /** The string resource info_text. */
    public static int infoText = R.string.info_text;

    /** The string resource link_dialog_button. */
    public static int link_dialog_button = R.string.link_dialog_button;

    /** The string resource link_dialog_url. */
    public static int link_dialog_url = R.string.link_dialog_url;

    /** The event name resource event_message_notification_dialog. */
    public static int messageNotificationDialog = R.string.event_message_notification_dialog;

    /** The string resource notification_channel_name. */
    public static int notificationChannelName = R.string.notification_channel_name;

    /** The string resource notification_permission_dialog_message. */
    public static int notificationPermissionDialogMessage = R.string.notification_permission_dialog_message;

    /** The string resource notification_permission_dialog_neutral. */
    public static int notificationPermissionDialogNeutral = R.string.notification_permission_dialog_neutral;

    /** The string resource notification_permission_dialog_positive. */
    public static int notificationPermissionDialogPositive = R.string.notification_permission_dialog_positive;

    /** The string resource notification_permission_dialog_title. */
    public static int notificationPermissionDialogTitle = R.string.notification_permission_dialog_title;

    /** The string resource notification_title. */
    public static int notificationTitle = R.string.notification_title;

    /** The string resource ok. */
    public static int ok = R.string.ok;

    /** The string resource password_missing_character. */
    public static int passwordMissingCharacter = R.string.password_missing_character;

    /** The string resource password_too_short. */
    public static int passwordTooShort = R.string.password_too_short;

    /** The string resource register_now_text. */
    public static int registerNowText = R.string.register_now_text;

    /** The event name resource event_search_criteria_changed. */
    public static int searchCriteriaChanged = R.string.event_search_criteria_changed;

    /** The event name resource event_search_criteria_onboarding_shown. */
    public static int searchCriteriaOnboardingShown = R.string.event_search_criteria_onboarding_shown;

    /** The string resource text_most. */
    public static int text_most = R.string.text_most;

    /** The string resource title. */
    public static int title = R.string.title;

    /** The string resource unspecified_country. */
    public static int unspecifiedCountry = R.string.unspecified_country;

    /** The string resource url_misc_portal. */
    public static int url_misc_portal = R.string.url_misc_portal;

    /** The string resource visitor_notification_title. */
    public static int visitor_notification_title = R.string.visitor_notification_title;

    /** The string resource visual_gallery_no_content_text. */
    public static int visual_gallery_no_content_text = R.string.visual_gallery_no_content_text;

    /** The string resource wrong_email. */
    public static int wrongEmail = R.string.wrong_email;

    /** The string resource zenra_vik_title. */
    public static int zenraVikTitle = R.string.zenra_vik_title;

    /** The string resource invalid_password. */
    public static int invalidPassword = R.string.invalid_password;
}
