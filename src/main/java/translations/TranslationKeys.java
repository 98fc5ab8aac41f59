package translations;

import de.bravivan.app.R;

/**
 * String resource ids by name; each field holds the id of a resource, and is not final, like the
 * other id holders.
 */
public final class TranslationKeys {
    /**
     * Never instantiated. ABOUT_ME_TITLE and aboutMeTitle both hold about_me_title, and
     * FREETEXT_LABEL and freetextLabel both hold freetext_label; the fields are not final, so
     * reassigning one of a pair leaves the other unchanged. CANCEL_SUBSCRIPTION and
     * subscriptionCancellation are different resources despite the similar names. The five
     * value_compensation ids cover a dialog's title, message, confirm and cancel buttons plus a
     * toast, each a separate string. All values are resource ids, not text, and must be resolved
     * through resources before display.
     */
    private TranslationKeys() {
    }

    /** The string resource cancel_subscription. */
    public static int CANCEL_SUBSCRIPTION = R.string.cancel_subscription;

    /** The string resource first_level_title. */
    public static int FIRST_LEVEL_TITLE = R.string.first_level_title;

    /** The string resource second_level_title. */
    public static int SECOND_LEVEL_TITLE = R.string.second_level_title;

    /** The string resource background_image_title. */
    public static int backgroundImageTitle = R.string.background_image_title;

    /** The string resource community_guidelines. */
    public static int communityGuidelines = R.string.community_guidelines;

    /** The string resource connection_error_message. */
    public static int connectionErrorMessage = R.string.connection_error_message;

    /** The string resource forgot_password. */
    public static int forgotPassword = R.string.forgot_password;

    /** The string resource help. */
    public static int help = R.string.help;

    /** The string resource ice_breaker_error_button. */
    public static int iceBreakerErrorButton = R.string.ice_breaker_error_button;

    /** The string resource ice_breaker_error_message. */
    public static int iceBreakerErrorMessage = R.string.ice_breaker_error_message;

    /** The string resource ice_breaker_title. */
    public static int iceBreakerTitle = R.string.ice_breaker_title;

    /** The string resource imprint. */
    public static int imprint = R.string.imprint;

    /** The string resource login. */
    public static int login = R.string.login;

    /** The string resource privacy. */
    public static int privacy = R.string.privacy;

    /** The string resource register. */
    public static int register = R.string.register;

    /** The string resource subscription_cancellation. */
    public static int subscriptionCancellation = R.string.subscription_cancellation;

    /** The string resource value_compensation_confirmed_toast. */
    public static int valueCompensationConfirmedToast = R.string.value_compensation_confirmed_toast;

    /** The string resource value_compensation_dialog_cancel. */
    public static int valueCompensationDialogCancel = R.string.value_compensation_dialog_cancel;

    /** The string resource value_compensation_dialog_confirm. */
    public static int valueCompensationDialogConfirm = R.string.value_compensation_dialog_confirm;

    /** The string resource value_compensation_dialog_message. */
    public static int valueCompensationDialogMessage = R.string.value_compensation_dialog_message;

    /** The string resource value_compensation_dialog_title. */
    public static int valueCompensationDialogTitle = R.string.value_compensation_dialog_title;

    /** The string resource about_me_title. */
    public static int ABOUT_ME_TITLE = R.string.about_me_title;

    /** The string resource freetext_label. */
    public static int FREETEXT_LABEL = R.string.freetext_label;

    /** The string resource has_children. */
    public static int HAS_CHILDREN = R.string.has_children;

    /** The string resource kids_title. */
    public static int KIDS_TITLE = R.string.kids_title;

    /** The string resource about_me_title. */
    public static int aboutMeTitle = R.string.about_me_title;

    /** The string resource freetext_label. */
    public static int freetextLabel = R.string.freetext_label;
}
