package app.resources12;

import de.bravivan.app.R;

/**
 * String resource ids.
 */
public final class StringIds {

    /**
     * Ids must equal the entries in the packaged resource table. The fields are mutable statics
     * and are not inlined as constants.
     */
    public static int stringA = 2132018419;
    public static int stringB = 2132018421;
    public static int stringC = 2132018422;
    public static int stringD = 2132018450;
    public static int stringE = 2132018451;
    public static int stringF = 2132018452;
    public static int stringG = 2132018504;
    public static int stringH = 2132018630;
    public static int stringI = 2132018631;
    public static int stringJ = 2132018632;
    public static int stringK = 2132018633;
    public static int stringL = 2132018634;
    public static int stringM = 2132018635;
    public static int stringN = 2132018636;
    public static int stringO = 2132018638;
    public static int stringP = 2132018639;
    public static int stringQ = 2132018640;
    public static int stringR = 2132018641;
    public static int stringS = 2132018642;
    public static int stringT = 2132018643;
    public static int stringU = 2132018644;
    public static int stringV = 2132018645;
    public static int stringW = 2132018646;
    public static int stringX = 2132018647;
    public static int stringY = 2132018648;
    public static int stringZ = 2132018649;

    /**
     * Lowercase names pair a base id with a "0" variant. The two ids of a pair are not adjacent;
     * for example, stringLowerA is 2132017647 and stringLowerA0 is 2132018650.
     */
    public static int stringLowerA = 2132017647;
    public static int stringLowerA0 = 2132018650;
    public static int stringLowerB = 2132017648;
    public static int stringLowerB0 = 2132018651;
    public static int stringLowerC = 2132017699;
    public static int stringLowerC0 = 2132018652;
    public static int stringLowerD = 2132017706;
    public static int stringLowerD0 = 2132018653;
    public static int stringLowerE = 2132017707;
    public static int stringLowerE0 = 2132018654;
    public static int stringLowerF = 2132017709;
    public static int stringLowerF0 = 2132018655;
    public static int stringLowerG = 2132017764;
    public static int stringLowerG0 = 2132018656;
    public static int stringLowerH = 2132017849;
    public static int stringLowerH0 = 2132018657;
    public static int stringLowerI = 2132017888;
    public static int stringLowerI0 = 2132018658;
    public static int stringLowerJ = 2132017890;
    public static int stringLowerJ0 = 2132018659;
    public static int stringLowerK = 2132017950;
    public static int stringLowerK0 = 2132018660;
    public static int stringLowerL = 2132017951;
    public static int stringLowerL0 = 2132018661;
    public static int stringLowerM = 2132017971;
    /**
     * This pair breaks the step of one: stringLowerL0 is 2132018661, but this one is 2132018663,
     * not 2132018662.
     */
    public static int stringLowerM0 = 2132018663;
    public static int stringLowerN = 2132018108;
    public static int stringLowerN0 = 2132018664;
    public static int stringLowerO = 2132018115;
    public static int stringLowerO0 = 2132018713;
    public static int stringLowerP = 2132018160;
    public static int stringLowerP0 = 2132018749;
    /**
     * From here on, the letters have no "0" partner.
     */
    public static int stringLowerQ = 2132018167;
    public static int stringLowerR = 2132018199;
    public static int stringLowerS = 2132018200;
    public static int stringLowerT = 2132018202;
    public static int stringLowerU = 2132018203;
    public static int stringLowerV = 2132018204;
    public static int stringLowerW = 2132018207;
    public static int stringLowerX = 2132018215;
    public static int stringLowerY = 2132018417;
    public static int stringLowerZ = 2132018418;

    /** The string resource account_settings. */
    public static int accountSettings = R.string.account_settings;

    /** The string resource app_version_label. */
    public static int appVersionLabel = R.string.app_version_label;

    /** The string resource app_version_subtitle. */
    public static int appVersionSubtitle = R.string.app_version_subtitle;

    /** The string resource confirmation_dialog_dismiss_button. */
    public static int confirmationDialogDismissButton = R.string.confirmation_dialog_dismiss_button;

    /** The string resource confirmation_dialog_message. */
    public static int confirmationDialogMessage = R.string.confirmation_dialog_message;

    /** The string resource confirmation_dialog_positive_button. */
    public static int confirmationDialogPositiveButton = R.string.confirmation_dialog_positive_button;

    /** The string resource contract_cancellation_label. */
    public static int contractCancellationLabel = R.string.contract_cancellation_label;

    /** The string resource delete_my_account. */
    public static int deleteMyAccount = R.string.delete_my_account;

    /** The string resource disabled. */
    public static int disabled = R.string.disabled;

    /** The string resource error_text. */
    public static int errorText = R.string.error_text;

    /** The string resource essex_title. */
    public static int essexTitle = R.string.essex_title;

    /** The string resource guidance_activity_notifications_text. */
    public static int guidanceActivityNotificationsText = R.string.guidance_activity_notifications_text;

    /** The string resource help. */
    public static int help = R.string.help;

    /** The string resource ios_subscription_info_title. */
    public static int iosSubscriptionInfoTitle = R.string.ios_subscription_info_title;

    /** The string resource legal_text. */
    public static int legalText = R.string.legal_text;

    /** The string resource legal_text_first. */
    public static int legalTextFirst = R.string.legal_text_first;

    /** The string resource legal_text_second. */
    public static int legalTextSecond = R.string.legal_text_second;

    /** The string resource legal_title. */
    public static int legalTitle = R.string.legal_title;

    /** The string resource logout. */
    public static int logout = R.string.logout;

    /** The string resource manage_subscription_label. */
    public static int manageSubscriptionLabel = R.string.manage_subscription_label;

    /** The string resource marketing_notifications_text. */
    public static int marketingNotificationsText = R.string.marketing_notifications_text;

    /** The string resource membership. */
    public static int membership = R.string.membership;

    /** The string resource membership_toolbar_title. */
    public static int membershipToolbarTitle = R.string.membership_toolbar_title;

    /** The string resource message_received_notifications_text. */
    public static int messageReceivedNotificationsText = R.string.message_received_notifications_text;

    /** The string resource more. */
    public static int more = R.string.more;

    /** The string resource more_about_gender_description. */
    public static int moreAboutGenderDescription = R.string.more_about_gender_description;

    /** The string resource more_about_gender_title. */
    public static int moreAboutGenderTitle = R.string.more_about_gender_title;

    /** The string resource my_account_section_title. */
    public static int myAccountSectionTitle = R.string.my_account_section_title;

    /** The string resource my_essex_click_label. */
    public static int myEssexClickLabel = R.string.my_essex_click_label;

    /** The string resource my_essex_title. */
    public static int myEssexTitle = R.string.my_essex_title;

    /** The string resource my_galvo_ra_title. */
    public static int myGalvoRaTitle = R.string.my_galvo_ra_title;

    /** The string resource my_gender_click_label. */
    public static int myGenderClickLabel = R.string.my_gender_click_label;

    /** The string resource my_gender_title. */
    public static int myGenderTitle = R.string.my_gender_title;

    /** The string resource new_activity_section_title. */
    public static int newActivitySectionTitle = R.string.new_activity_section_title;

    /** The string resource new_visitor_notifications_text. */
    public static int newVisitorNotificationsText = R.string.new_visitor_notifications_text;

    /** The string resource notification_settings_title. */
    public static int notificationSettingsTitle = R.string.notification_settings_title;

    /** The string resource notifications. */
    public static int notifications = R.string.notifications;

    /** The string resource other_section_title. */
    public static int otherSectionTitle = R.string.other_section_title;

    /** The string resource partner_suggestion_notifications_text. */
    public static int partnerSuggestionNotificationsText = R.string.partner_suggestion_notifications_text;

    /** The string resource password_click_label. */
    public static int passwordClickLabel = R.string.password_click_label;

    /** The string resource password_clip_notification. */
    public static int passwordClipNotification = R.string.password_clip_notification;

    /** The string resource password_title. */
    public static int passwordTitle = R.string.password_title;

    /** The string resource profile_id_and_password_clip_notification. */
    public static int profileIdAndPasswordClipNotification = R.string.profile_id_and_password_clip_notification;

    /** The string resource profile_id_click_label. */
    public static int profileIdClickLabel = R.string.profile_id_click_label;

    /** The string resource profile_id_clip_notification. */
    public static int profileIdClipNotification = R.string.profile_id_clip_notification;

    /** The string resource profile_id_title. */
    public static int profileIdTitle = R.string.profile_id_title;

    /** The string resource profile_settings_section_title. */
    public static int profileSettingsSectionTitle = R.string.profile_settings_section_title;

    /** The string resource profile_settings_title. */
    public static int profileSettingsTitle = R.string.profile_settings_title;

    /** The string resource select_all. */
    public static int selectAll = R.string.select_all;

    /** The string resource settings_about. */
    public static int settingsAbout = R.string.settings_about;

    /** The string resource settings_general. */
    public static int settingsGeneral = R.string.settings_general;

    /** The string resource settings_more_title. */
    public static int settingsMoreTitle = R.string.settings_more_title;

    /** The string resource settings_title. */
    public static int settingsTitle = R.string.settings_title;

    /** The string resource settings_update_error_message. */
    public static int settingsUpdateErrorMessage = R.string.settings_update_error_message;

    /** The string resource settings_disclaimer_more_settings. */
    public static int settings_disclaimer_more_settings = R.string.settings_disclaimer_more_settings;

    /** The string resource setups. */
    public static int setups = R.string.setups;

    /** The string resource show_my_profile_prefix. */
    public static int showMyProfilePrefix = R.string.show_my_profile_prefix;

    /** The string resource show_my_profile_title. */
    public static int showMyProfileTitle = R.string.show_my_profile_title;

    /** The string resource submit. */
    public static int submit = R.string.submit;

    /** The string resource submit_content_description. */
    public static int submitContentDescription = R.string.submit_content_description;

    /** The string resource subscription_cancellation_url. */
    public static int subscriptionCancellationUrl = R.string.subscription_cancellation_url;

    /** The string resource subscription_info_message. */
    public static int subscriptionInfoMessage = R.string.subscription_info_message;

    /** The string resource subscription_store_url. */
    public static int subscriptionStoreUrl = R.string.subscription_store_url;

    /** The string resource text_clipped_suffix. */
    public static int textClippedSuffix = R.string.text_clipped_suffix;

    /** The string resource toolbar_title. */
    public static int toolbarTitle = R.string.toolbar_title;

    /** The string resource tracking. */
    public static int tracking = R.string.tracking;

    /** The string resource web_subscription_info_title. */
    public static int webSubscriptionInfoTitle = R.string.web_subscription_info_title;
}
