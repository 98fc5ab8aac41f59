package paywall.entrypoint;

import de.bravivan.app.R;

/**
 * Translation keys of the paywall screens by name: each field holds the id of the string resource of the
 * same name (snake case), read through Translator.getTranslation or getString. Not final, like the other id
 * holders.
 */
public final class TranslationKeys {
    /**
     * Never instantiated. Each field holds a string resource id, not the text. Because the fields
     * are not final, they cannot be used as switch case labels.
     */
    private TranslationKeys() {
    }

    /** The string resource about_us. */
    public static int aboutUs = R.string.about_us;

    /** The string resource accept_terms_consumable. */
    public static int acceptTermsConsumable = R.string.accept_terms_consumable;

    /** The string resource accept_terms_consumable_short. */
    public static int acceptTermsConsumableShort = R.string.accept_terms_consumable_short;

    /** The string resource accept_terms_subscription. */
    public static int acceptTermsSubscription = R.string.accept_terms_subscription;

    /** The string resource brime_lio_abort. */
    public static int brimeLioAbort = R.string.brime_lio_abort;

    /** The string resource brime_lio_cta. */
    public static int brimeLioCta = R.string.brime_lio_cta;

    /** The string resource brime_lio_subtitle. */
    public static int brimeLioSubtitle = R.string.brime_lio_subtitle;

    /** The string resource brime_lio_title. */
    public static int brimeLioTitle = R.string.brime_lio_title;

    /** The string resource buy_button_text. */
    public static int buyButtonText = R.string.buy_button_text;

    /** The string resource california_consumable. */
    public static int californiaConsumable = R.string.california_consumable;

    /** The string resource california_consumable_short. */
    public static int californiaConsumableShort = R.string.california_consumable_short;

    /** The string resource california_subscription. */
    public static int californiaSubscription = R.string.california_subscription;

    /** The string resource countdown_days_left. */
    public static int countdownDaysLeft = R.string.countdown_days_left;

    /** The string resource days_remaining. */
    public static int days_remaining = R.string.days_remaining;

    /** The string resource dialog_button. */
    public static int dialogButton = R.string.dialog_button;

    /** The string resource dialog_text. */
    public static int dialogText = R.string.dialog_text;

    /** The string resource discounted_price_text. */
    public static int discountedPriceText = R.string.discounted_price_text;

    /** The string resource discount_validity_label. */
    public static int discountValidityLabel = R.string.discount_validity_label;

    /** The string resource duration_label_fallback. */
    public static int durationLabelFallback = R.string.duration_label_fallback;

    /** The string resource duration_label_long. */
    public static int durationLabelLong = R.string.duration_label_long;

    /** The string resource duration_label_medium. */
    public static int durationLabelMedium = R.string.duration_label_medium;

    /** The string resource duration_label_short. */
    public static int durationLabelShort = R.string.duration_label_short;

    /** The string resource error_dialog_message. */
    public static int errorDialogMessage = R.string.error_dialog_message;

    /** The string resource error_dialog_title. */
    public static int errorDialogTitle = R.string.error_dialog_title;

    /** The string resource free_match_unlocks_num_body. */
    public static int freeMatchUnlocksNumBody = R.string.free_match_unlocks_num_body;

    /** The string resource info_dialog_message. */
    public static int infoDialogMessage = R.string.info_dialog_message;

    /** The string resource info_dialog_title. */
    public static int infoDialogTitle = R.string.info_dialog_title;

    /** The string resource information_on_purchase_process. */
    public static int informationOnPurchaseProcess = R.string.information_on_purchase_process;

    /** The string resource left_bulletpoints. */
    public static int leftBulletpoints = R.string.left_bulletpoints;

    /** The string resource left_product_label. */
    public static int leftProductLabel = R.string.left_product_label;

    /** The string resource match_unlocks_teaser_button_label. */
    public static int matchUnlocksTeaserButtonLabel = R.string.match_unlocks_teaser_button_label;

    /** The string resource match_unlocks_teaser_text. */
    public static int matchUnlocksTeaserText = R.string.match_unlocks_teaser_text;

    /** The string resource middle_bulletpoints. */
    public static int middleBulletpoints = R.string.middle_bulletpoints;

    /** The string resource middle_product_label. */
    public static int middleProductLabel = R.string.middle_product_label;

    /** The string resource middle_special_bulletpoint. */
    public static int middleSpecialBulletpoint = R.string.middle_special_bulletpoint;

    /** The string resource months. */
    public static int months = R.string.months;

    /** The string resource no_discount_bulletpoints. */
    public static int noDiscountBulletpoints = R.string.no_discount_bulletpoints;

    /** The string resource ok_button_text. */
    public static int okButtonText = R.string.ok_button_text;

    /** The string resource premium_terms_and_conditions_california_and_australia_description_not_my_personal_information_text. */
    public static int PREMIUM_TERMS_AND_CONDITIONS_CALIFORNIA_AND_AUSTRALIA_DESCRIPTION_NOT_MY_PERSONAL_INFORMATION_TEXT = R.string.premium_terms_and_conditions_california_and_australia_description_not_my_personal_information_text;

    /** The string resource premium_terms_and_conditions_california_checkbox_for_terms_and_condition_check_text. */
    public static int PREMIUM_TERMS_AND_CONDITIONS_CALIFORNIA_CHECKBOX_FOR_TERMS_AND_CONDITION_CHECK_TEXT = R.string.premium_terms_and_conditions_california_checkbox_for_terms_and_condition_check_text;

    /** The string resource premium_subscription_promo_tag. */
    public static int premiumSubscriptionPromoTag = R.string.premium_subscription_promo_tag;

    /** The string resource premium_tab_title. */
    public static int premiumTabTitle = R.string.premium_tab_title;

    /** The string resource privacy_and_cookies. */
    public static int privacyAndCookies = R.string.privacy_and_cookies;

    /** The string resource product_benefits_headline. */
    public static int productBenefitsHeadline = R.string.product_benefits_headline;

    /** The string resource quantity_selection_title. */
    public static int quantitySelectionTitle = R.string.quantity_selection_title;

    /** The string resource quantity_selection_title_second. */
    public static int quantitySelectionTitleSecond = R.string.quantity_selection_title_second;

    /** The string resource regular_price_text. */
    public static int regularPriceText = R.string.regular_price_text;

    /** The string resource retry_button_text. */
    public static int retryButtonText = R.string.retry_button_text;

    /** The string resource retry_text_label. */
    public static int retryTextLabel = R.string.retry_text_label;

    /** The string resource right_bulletpoints. */
    public static int rightBulletpoints = R.string.right_bulletpoints;

    /** The string resource right_product_label. */
    public static int rightProductLabel = R.string.right_product_label;

    /** The string resource showroom_page_five_headline. */
    public static int showroomPageFiveHeadline = R.string.showroom_page_five_headline;

    /** The string resource showroom_page_five_sub_headline. */
    public static int showroomPageFiveSubHeadline = R.string.showroom_page_five_sub_headline;

    /** The string resource showroom_page_four_headline. */
    public static int showroomPageFourHeadline = R.string.showroom_page_four_headline;

    /** The string resource showroom_page_four_sub_headline. */
    public static int showroomPageFourSubHeadline = R.string.showroom_page_four_sub_headline;

    /** The string resource showroom_page_one_headline. */
    public static int showroomPageOneHeadline = R.string.showroom_page_one_headline;

    /** The string resource showroom_page_one_sub_headline. */
    public static int showroomPageOneSubHeadline = R.string.showroom_page_one_sub_headline;

    /** The string resource showroom_page_three_headline. */
    public static int showroomPageThreeHeadline = R.string.showroom_page_three_headline;

    /** The string resource showroom_page_three_sub_headline. */
    public static int showroomPageThreeSubHeadline = R.string.showroom_page_three_sub_headline;

    /** The string resource showroom_page_two_headline. */
    public static int showroomPageTwoHeadline = R.string.showroom_page_two_headline;

    /** The string resource showroom_page_two_sub_headline. */
    public static int showroomPageTwoSubHeadline = R.string.showroom_page_two_sub_headline;

    /** The string resource subscription_confirmation_policy_cancel_title. */
    public static int subscriptionConfirmationPolicyCancelTitle = R.string.subscription_confirmation_policy_cancel_title;

    /** The string resource subscription_page_title. */
    public static int subscriptionPageTitle = R.string.subscription_page_title;

    /** The string resource syra_fen_amount. */
    public static int syraFenAmount = R.string.syra_fen_amount;

    /** The string resource syra_fen_benefits_headline. */
    public static int syraFenBenefitsHeadline = R.string.syra_fen_benefits_headline;

    /** The string resource syra_fen_one_month_title. */
    public static int syraFenOneMonthTitle = R.string.syra_fen_one_month_title;

    /** The string resource syra_fen_one_week_title. */
    public static int syraFenOneWeekTitle = R.string.syra_fen_one_week_title;

    /** The string resource syra_fen_page_title. */
    public static int syraFenPageTitle = R.string.syra_fen_page_title;

    /** The string resource syra_fen_policy_label. */
    public static int syraFenPolicyLabel = R.string.syra_fen_policy_label;

    /** The string resource syra_fen_policy_tab_title. */
    public static int syraFenPolicyTabTitle = R.string.syra_fen_policy_tab_title;

    /** The string resource syra_fen_purchase_process_info. */
    public static int syraFenPurchaseProcessInfo = R.string.syra_fen_purchase_process_info;

    /** The string resource syra_fen_tab_title. */
    public static int syraFenTabTitle = R.string.syra_fen_tab_title;

    /** The string resource syra_fen_three_months_title. */
    public static int syraFenThreeMonthsTitle = R.string.syra_fen_three_months_title;

    /** The string resource terms_and_conditions_california_and_australia_description_not_my_personal_information_text. */
    public static int TERMS_AND_CONDITIONS_CALIFORNIA_AND_AUSTRALIA_DESCRIPTION_NOT_MY_PERSONAL_INFORMATION_TEXT = R.string.terms_and_conditions_california_and_australia_description_not_my_personal_information_text;

    /** The string resource terms_and_conditions_california_checkbox_for_terms_and_condition_check. */
    public static int TERMS_AND_CONDITIONS_CALIFORNIA_CHECKBOX_FOR_TERMS_AND_CONDITION_CHECK = R.string.terms_and_conditions_california_checkbox_for_terms_and_condition_check;

    /** The string resource terms_and_conditions_description_title. */
    public static int TERMS_AND_CONDITIONS_DESCRIPTION_TITLE = R.string.terms_and_conditions_description_title;

    /** The string resource terms_of_use. */
    public static int termsOfUse = R.string.terms_of_use;

    /** The string resource translation_key_fallback. */
    public static int TRANSLATION_KEY_FALLBACK = R.string.translation_key_fallback;

    /** The string resource translation_key_primary. */
    public static int TRANSLATION_KEY_PRIMARY = R.string.translation_key_primary;

    /** The string resource unit_monthly. */
    public static int UNIT_MONTHLY = R.string.unit_monthly;

    /** The string resource unit_quantity. */
    public static int UNIT_QUANTITY = R.string.unit_quantity;

    /** The string resource unlimited_communication_promo_tag. */
    public static int unlimitedCommunicationPromoTag = R.string.unlimited_communication_promo_tag;

    /** The string resource warning_dialog_message. */
    public static int warningDialogMessage = R.string.warning_dialog_message;

    /** The string resource warning_dialog_title. */
    public static int warningDialogTitle = R.string.warning_dialog_title;

    /** The string resource paywall_error_text. */
    public static int errorText = R.string.paywall_error_text;
}
