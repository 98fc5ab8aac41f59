/*
 * Tables style resource ints: eighty-five lettered fields hold fixed literals, and a set of named
 * fields is read from R. For the named fields, the initializer, not the class name, tells the
 * resource type, since several read R.string or R.drawable rather than R.style. No field is final,
 * so none is a compile-time constant. They cannot be used as switch labels, and any code can
 * reassign them, changing what every later reader sees.
 */
package app.resources.ids10;

import de.bravivan.app.R;

/**
 * All state is static, so instances made through the implicit public constructor carry nothing;
 * the fields are reached through the class name.
 */
public final class StyleIds {
    /**
     * Letters come in pairs of a plain field and a 0-suffixed field, plain first. From styleA to
     * styleUpperG both exist, giving 33 pairs; from styleUpperH on, only the plain field appears.
     */
    public static int styleA = 2132017655;
    /**
     * Every 0-suffixed value exceeds every plain value. styleA0, 2132018440, sits one above
     * styleUpperZ at 2132018439, so within a pair the 0 field is the larger: styleA is 2132017655
     * against styleA0's 2132018440. styleA0 to styleG0 run consecutively.
     */
    public static int styleA0 = 2132018440;
    /**
     * Plain values rise in letter order but not by ones: styleB is two above styleA, so each
     * literal must be copied as is rather than derived from its neighbour.
     */
    public static int styleB = 2132017657;
    public static int styleB0 = 2132018441;
    public static int styleC = 2132017658;
    public static int styleC0 = 2132018442;
    public static int styleD = 2132017671;
    public static int styleD0 = 2132018443;
    public static int styleE = 2132017676;
    public static int styleE0 = 2132018444;
    public static int styleF = 2132017683;
    public static int styleF0 = 2132018445;
    public static int styleG = 2132017684;
    public static int styleG0 = 2132018446;
    public static int styleH = 2132017685;
    public static int styleH0 = 2132018463;
    public static int styleI = 2132017686;
    public static int styleI0 = 2132018464;
    public static int styleJ = 2132017711;
    public static int styleJ0 = 2132018465;
    public static int styleK = 2132017868;
    public static int styleK0 = 2132018466;
    /**
     * styleL to styleQ are six consecutive values, 2132017875 to 2132017880.
     */
    public static int styleL = 2132017875;
    /**
     * styleL0 to styleM0 is the widest step in the 0 series, from 2132018483 to 2132018689.
     */
    public static int styleL0 = 2132018483;
    public static int styleM = 2132017876;
    /**
     * From styleM0 through styleUpperF0, twenty fields hold consecutive values, 2132018689 to
     * 2132018708.
     */
    public static int styleM0 = 2132018689;
    public static int styleN = 2132017877;
    public static int styleN0 = 2132018690;
    public static int styleO = 2132017878;
    public static int styleO0 = 2132018691;
    public static int styleP = 2132017879;
    public static int styleP0 = 2132018692;
    public static int styleQ = 2132017880;
    public static int styleQ0 = 2132018693;
    public static int styleR = 2132017914;
    public static int styleR0 = 2132018694;
    public static int styleS = 2132017917;
    public static int styleS0 = 2132018695;
    public static int styleT = 2132017918;
    public static int styleT0 = 2132018696;
    public static int styleU = 2132017919;
    public static int styleU0 = 2132018697;
    public static int styleV = 2132017951;
    public static int styleV0 = 2132018698;
    /**
     * styleW jumps from styleV's 2132017951 to 2132018132, and the plain series keeps rising
     * through styleZ.
     */
    public static int styleW = 2132018132;
    public static int styleW0 = 2132018699;
    public static int styleX = 2132018133;
    public static int styleX0 = 2132018700;
    public static int styleY = 2132018134;
    public static int styleY0 = 2132018701;
    public static int styleZ = 2132018135;
    public static int styleZ0 = 2132018702;
    /**
     * styleUpperA, at 2132018165, lies above styleZ's 2132018135, so the plain series keeps rising
     * from styleZ into the Upper letters.
     */
    public static int styleUpperA = 2132018165;
    public static int styleUpperA0 = 2132018703;
    public static int styleUpperB = 2132018166;
    public static int styleUpperB0 = 2132018704;
    public static int styleUpperC = 2132018194;
    public static int styleUpperC0 = 2132018705;
    public static int styleUpperD = 2132018195;
    public static int styleUpperD0 = 2132018706;
    public static int styleUpperE = 2132018196;
    public static int styleUpperE0 = 2132018707;
    public static int styleUpperF = 2132018197;
    public static int styleUpperF0 = 2132018708;
    public static int styleUpperG = 2132018198;
    /**
     * styleUpperG0 is the last 0-suffixed field and the largest literal here, 2132018722, fourteen
     * above styleUpperF0.
     */
    public static int styleUpperG0 = 2132018722;
    /**
     * From here on, the plain fields have no 0 partner, because the 0 series stops at
     * styleUpperG0.
     */
    public static int styleUpperH = 2132018284;
    public static int styleUpperI = 2132018348;
    public static int styleUpperJ = 2132018367;
    public static int styleUpperK = 2132018370;
    public static int styleUpperL = 2132018371;
    public static int styleUpperM = 2132018372;
    public static int styleUpperN = 2132018373;
    public static int styleUpperO = 2132018374;
    public static int styleUpperP = 2132018376;
    public static int styleUpperQ = 2132018398;
    public static int styleUpperR = 2132018430;
    public static int styleUpperS = 2132018431;
    public static int styleUpperT = 2132018432;
    public static int styleUpperU = 2132018433;
    public static int styleUpperV = 2132018434;
    public static int styleUpperW = 2132018435;
    public static int styleUpperX = 2132018436;
    /**
     * styleUpperY skips 2132018437, so even the tight run from styleUpperR to styleUpperZ is not
     * contiguous.
     */
    public static int styleUpperY = 2132018438;
    public static int styleUpperZ = 2132018439;

    /** The string resource premium_tag. */
    public static int PREMIUM_TAG = R.string.premium_tag;

    /** The string resource sort_options_title. */
    public static int SORT_OPTIONS_TITLE = R.string.sort_options_title;

    /** The string resource upgrade_subscription_tag. */
    public static int UPGRADE_SUBSCRIPTION_TAG = R.string.upgrade_subscription_tag;

    /** The string resource contacted_hint_caption. */
    public static int contactedHintCaption = R.string.contacted_hint_caption;

    /** The string resource contacted_hint_cta_text. */
    public static int contactedHintCtaText = R.string.contacted_hint_cta_text;

    /** The string resource direct_offer_countdown. */
    public static int directOfferCountdown = R.string.direct_offer_countdown;

    /** The string resource direct_offer_countdown_long. */
    public static int directOfferCountdownLong = R.string.direct_offer_countdown_long;

    /** The string resource direct_offer_title. */
    public static int directOfferTitle = R.string.direct_offer_title;

    /** The string resource error_subtitle. */
    public static int errorSubtitle = R.string.error_subtitle;

    /** The string resource error_title. */
    public static int errorTitle = R.string.error_title;

    /** The string resource evre_tra_button_text. */
    public static int evreTraButtonText = R.string.evre_tra_button_text;

    /** The string resource evre_tra_unseen_description. */
    public static int evreTraUnseenDescription = R.string.evre_tra_unseen_description;

    /** The string resource lifestyle_headline. */
    public static int lifestyleHeadline = R.string.lifestyle_headline;

    /** The drawable resource ic_like. */
    public static int like = R.drawable.ic_like;

    /** The string resource like_action_label. */
    public static int likeActionLabel = R.string.like_action_label;

    /** The string resource match_notification_button. */
    public static int matchNotificationButton = R.string.match_notification_button;

    /** The string resource members_get_members_cta. */
    public static int membersGetMembersCta = R.string.members_get_members_cta;

    /** The string resource members_get_members_text. */
    public static int membersGetMembersText = R.string.members_get_members_text;

    /** The string resource members_get_members_title. */
    public static int membersGetMembersTitle = R.string.members_get_members_title;

    /** The string resource offer_countdown. */
    public static int offerCountdown = R.string.offer_countdown;

    /** The string resource offer_countdown_long. */
    public static int offerCountdownLong = R.string.offer_countdown_long;

    /** The string resource offer_title. */
    public static int offerTitle = R.string.offer_title;

    /** The style resource onboarding_body_style. */
    public static int onboardingBodyStyle = R.style.onboarding_body_style;

    /** The style resource onboarding_style. */
    public static int onboardingStyle = R.style.onboarding_style;

    /** The string resource ralnorio_click_label. */
    public static int ralnorioClickLabel = R.string.ralnorio_click_label;

    /** The string resource ralnorio_like_label. */
    public static int ralnorioLikeLabel = R.string.ralnorio_like_label;

    /** The string resource retry_button_text. */
    public static int retryButtonText = R.string.retry_button_text;

    /** The string resource search_settings_button_text. */
    public static int searchSettingsButtonText = R.string.search_settings_button_text;

    /** The string resource similarity_chip_title. */
    public static int similarityChipTitle = R.string.similarity_chip_title;

    /** The string resource similarity_headline. */
    public static int similarityHeadline = R.string.similarity_headline;
}
