package app.resources10;

import de.bravivan.app.R;

/**
 * String resource ids by name; each field holds the id of the string resource of the same name, and is not
 * final, like the other id holders.
 */
public final class StringResourceIds {
    /**
     * Only static ids live here, so no instance is ever made. The fields are not final, so a write
     * to one changes the id every later reader gets.
     */
    private StringResourceIds() {
    }

    /** The string resource days_left_label. */
    public static int daysLeftLabel = R.string.days_left_label;

    /** The string resource discount_crm_dialog_headline. */
    public static int discountCrmDialogHeadline = R.string.discount_crm_dialog_headline;

    /** The string resource discount_crm_dialog_subheadline. */
    public static int discountCrmDialogSubheadline = R.string.discount_crm_dialog_subheadline;

    /** The string resource discount_crm_renewal_dialog_dismiss. */
    public static int discountCrmRenewalDialogDismiss = R.string.discount_crm_renewal_dialog_dismiss;

    /** The string resource discount_crm_renewal_dialog_headline. */
    public static int discountCrmRenewalDialogHeadline = R.string.discount_crm_renewal_dialog_headline;

    /** The string resource discount_crm_renewal_dialog_primary_button. */
    public static int discountCrmRenewalDialogPrimaryButton = R.string.discount_crm_renewal_dialog_primary_button;

    /** The string resource discount_crm_renewal_dialog_secondary_button. */
    public static int discountCrmRenewalDialogSecondaryButton = R.string.discount_crm_renewal_dialog_secondary_button;

    /** The string resource discount_crm_renewal_dialog_subheadline. */
    public static int discountCrmRenewalDialogSubheadline = R.string.discount_crm_renewal_dialog_subheadline;

    /** The string resource discount_dialog_dismiss. */
    public static int discountDialogDismiss = R.string.discount_dialog_dismiss;

    /** The string resource discount_dialog_or. */
    public static int discountDialogOr = R.string.discount_dialog_or;

    /** The string resource discount_dialog_primary_button. */
    public static int discountDialogPrimaryButton = R.string.discount_dialog_primary_button;

    /** The string resource discount_dialog_secondary_button. */
    public static int discountDialogSecondaryButton = R.string.discount_dialog_secondary_button;

    /** The string resource discount_direct_dialog_headline. */
    public static int discountDirectDialogHeadline = R.string.discount_direct_dialog_headline;

    /** The string resource discount_direct_dialog_primary_button. */
    public static int discountDirectDialogPrimaryButton = R.string.discount_direct_dialog_primary_button;

    /** The string resource discount_direct_dialog_secondary_button. */
    public static int discountDirectDialogSecondaryButton = R.string.discount_direct_dialog_secondary_button;

    /** The string resource discount_direct_dialog_subheadline. */
    public static int discountDirectDialogSubheadline = R.string.discount_direct_dialog_subheadline;

    /** The string resource discount_interstitial_dialog_headline. */
    public static int discountInterstitialDialogHeadline = R.string.discount_interstitial_dialog_headline;

    /** The string resource discount_interstitial_dialog_subheadline. */
    public static int discountInterstitialDialogSubheadline = R.string.discount_interstitial_dialog_subheadline;

    /** The string resource discount_last_chance_dialog_headline. */
    public static int discountLastChanceDialogHeadline = R.string.discount_last_chance_dialog_headline;

    /** The string resource discount_last_chance_dialog_primary_button. */
    public static int discountLastChanceDialogPrimaryButton = R.string.discount_last_chance_dialog_primary_button;

    /** The string resource discount_last_chance_dialog_secondary_button. */
    public static int discountLastChanceDialogSecondaryButton = R.string.discount_last_chance_dialog_secondary_button;

    /** The string resource discount_last_chance_dialog_subheadline. */
    public static int discountLastChanceDialogSubheadline = R.string.discount_last_chance_dialog_subheadline;

    /** The string resource discount_welcome_back_dialog_headline. */
    public static int discountWelcomeBackDialogHeadline = R.string.discount_welcome_back_dialog_headline;

    /** The string resource discount_welcome_back_dialog_primary_button. */
    public static int discountWelcomeBackDialogPrimaryButton = R.string.discount_welcome_back_dialog_primary_button;

    /** The string resource discount_welcome_back_dialog_secondary_button. */
    public static int discountWelcomeBackDialogSecondaryButton = R.string.discount_welcome_back_dialog_secondary_button;

    /** The string resource discount_welcome_back_dialog_subheadline. */
    public static int discountWelcomeBackDialogSubheadline = R.string.discount_welcome_back_dialog_subheadline;

    /** The string resource premium_button_content_description. */
    public static int premiumButtonContentDescription = R.string.premium_button_content_description;

    /** The string resource unit_value_fraction. */
    public static int unitValueFraction = R.string.unit_value_fraction;

    /** The string resource unit_value_whole. */
    public static int unitValueWhole = R.string.unit_value_whole;
}
