package app.resourceids;

import de.bravivan.app.R;

public final class TextIds {
    /**
     * Resource ids in the 0x7f14 type range. The fields are non-final, so code that writes to them
     * changes what every reader sees.
     */
    public static int stringUpperA = 0x7f1402e7;
    public static int stringUpperB = 0x7f14034d;
    public static int stringUpperC = 0x7f1403dd;
    public static int stringUpperD = 0x7f1403ff;
    public static int stringUpperE = 0x7f140400;
    public static int stringUpperF = 0x7f140429;
    public static int stringUpperG = 0x7f14042a;
    public static int stringUpperH = 0x7f14042b;
    public static int stringUpperI = 0x7f14042c;
    public static int stringUpperJ = 0x7f14042d;
    public static int stringUpperK = 0x7f14042e;
    public static int stringUpperL = 0x7f140467;
    public static int stringUpperM = 0x7f140468;
    public static int stringUpperN = 0x7f14049e;
    public static int stringUpperO = 0x7f14049f;
    public static int stringUpperP = 0x7f1404a0;
    public static int stringUpperQ = 0x7f1404de;
    public static int stringUpperR = 0x7f140542;
    public static int stringUpperS = 0x7f140543;
    public static int stringUpperT = 0x7f1405c5;
    public static int stringUpperU = 0x7f1405e9;
    public static int stringUpperV = 0x7f1405ea;
    public static int stringUpperW = 0x7f140622;
    /**
     * The ids from stringA onward are lower than the upper-case group. Field order does not follow
     * id order, so do not assume the ids are sorted.
     */
    public static int stringA = 0x7f1401c5;
    public static int stringB = 0x7f1401c6;
    public static int stringC = 0x7f1401c7;
    public static int stringD = 0x7f1401c8;
    public static int stringE = 0x7f1401c9;
    public static int stringF = 0x7f1401ca;
    public static int stringG = 0x7f1401cb;
    public static int stringH = 0x7f1401cc;
    public static int stringI = 0x7f1401cd;
    public static int stringJ = 0x7f1401d0;
    public static int stringK = 0x7f1401ea;
    public static int stringL = 0x7f1401f9;
    public static int stringM = 0x7f140201;
    public static int stringN = 0x7f14021d;
    public static int stringO = 0x7f14021e;
    public static int stringP = 0x7f140221;
    public static int stringQ = 0x7f140222;
    public static int stringR = 0x7f140230;
    public static int stringS = 0x7f140238;
    public static int stringT = 0x7f140276;
    public static int stringU = 0x7f14027b;
    public static int stringV = 0x7f14027c;
    public static int stringW = 0x7f14028f;
    public static int stringX = 0x7f140292;
    public static int stringY = 0x7f140293;
    public static int stringZ = 0x7f1402e6;

    /** The string resource about_me_statement_label. */
    public static int aboutMeStatementLabel = R.string.about_me_statement_label;

    /** The string resource add_message_hint. */
    public static int addMessageHint = R.string.add_message_hint;

    /** The string resource add_message_onboarding_text. */
    public static int add_message_onboarding_text = R.string.add_message_onboarding_text;

    /** The string resource add_message_onboarding_title. */
    public static int add_message_onboarding_title = R.string.add_message_onboarding_title;

    /** The string resource collapsed_button_text. */
    public static int collapsedButtonText = R.string.collapsed_button_text;

    /** The string resource compatibility_check_action. */
    public static int compatibilityCheckAction = R.string.compatibility_check_action;

    /** The string resource compatibility_check_badge. */
    public static int compatibilityCheckBadge = R.string.compatibility_check_badge;

    /** The string resource compatibility_check_description. */
    public static int compatibilityCheckDescription = R.string.compatibility_check_description;

    /** The string resource compatibility_check_title. */
    public static int compatibilityCheckTitle = R.string.compatibility_check_title;

    /** The string resource compatibility_insight_title. */
    public static int compatibilityInsightTitle = R.string.compatibility_insight_title;

    /** The string resource error_button_text. */
    public static int errorButtonText = R.string.error_button_text;

    /** The string resource error_headline. */
    public static int errorHeadline = R.string.error_headline;

    /** The string resource error_text. */
    public static int errorText = R.string.error_text;

    /** The string resource expanded_button_text. */
    public static int expandedButtonText = R.string.expanded_button_text;

    /** The string resource find_out_label. */
    public static int findOutLabel = R.string.find_out_label;

    /** The string resource header_title. */
    public static int headerTitle = R.string.header_title;

    /** The string resource insight_footer_label. */
    public static int insightFooterLabel = R.string.insight_footer_label;

    /** The string resource like_button_accessibility_text. */
    public static int like_button_accessibility_text = R.string.like_button_accessibility_text;

    /** The string resource matching_button_label. */
    public static int matchingButtonLabel = R.string.matching_button_label;

    /** The string resource menu_content_description. */
    public static int menuContentDescription = R.string.menu_content_description;

    /** The string resource menu_icon_description. */
    public static int menuIconDescription = R.string.menu_icon_description;

    /** The string resource online_now. */
    public static int onlineNow = R.string.online_now;

    /** The string resource photo_teaser_headline. */
    public static int photoTeaserHeadline = R.string.photo_teaser_headline;

    /** The string resource photo_teaser_subscription_button. */
    public static int photoTeaserSubscriptionButton = R.string.photo_teaser_subscription_button;

    /** The string resource photo_teaser_subscription_text. */
    public static int photoTeaserSubscriptionText = R.string.photo_teaser_subscription_text;

    /** The string resource photo_teaser_unlock_button. */
    public static int photoTeaserUnlockButton = R.string.photo_teaser_unlock_button;

    /** The string resource photo_teaser_unlock_text. */
    public static int photoTeaserUnlockText = R.string.photo_teaser_unlock_text;

    /** The string resource photo_teaser_upgrade_button. */
    public static int photoTeaserUpgradeButton = R.string.photo_teaser_upgrade_button;

    /** The string resource photo_teaser_upgrade_headline. */
    public static int photoTeaserUpgradeHeadline = R.string.photo_teaser_upgrade_headline;

    /** The string resource photo_teaser_upgrade_text. */
    public static int photoTeaserUpgradeText = R.string.photo_teaser_upgrade_text;

    /** The string resource premium_teaser_label. */
    public static int premiumTeaserLabel = R.string.premium_teaser_label;

    /** The string resource profile_chat_button_text. */
    public static int profile_chat_button_text = R.string.profile_chat_button_text;

    /** The string resource read_less. */
    public static int readLess = R.string.read_less;

    /** The string resource read_more. */
    public static int readMore = R.string.read_more;

    /** The string resource realtime_photo_badge_content_description. */
    public static int realtimePhotoBadgeContentDescription = R.string.realtime_photo_badge_content_description;

    /** The string resource realtime_photo_badge_text. */
    public static int realtimePhotoBadgeText = R.string.realtime_photo_badge_text;

    /** The string resource realtime_photo_badge_title. */
    public static int realtimePhotoBadgeTitle = R.string.realtime_photo_badge_title;

    /** The string resource unlock_teaser_label. */
    public static int unlockTeaserLabel = R.string.unlock_teaser_label;

    /** The string resource upgrade_subscription_button. */
    public static int upgradeSubscriptionButton = R.string.upgrade_subscription_button;

    /** The string resource verification_badge_content_description. */
    public static int verificationBadgeContentDescription = R.string.verification_badge_content_description;

    /** The string resource verification_badge_text. */
    public static int verificationBadgeText = R.string.verification_badge_text;

    /** The string resource verification_badge_title. */
    public static int verificationBadgeTitle = R.string.verification_badge_title;
}
