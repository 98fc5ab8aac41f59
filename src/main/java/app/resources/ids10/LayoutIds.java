package app.resources.ids10;

import de.bravivan.app.R;

/**
 * Generated layout ids; layoutB through layoutL are consecutive (2131558508 to 2131558519 with a
 * gap at 509), but code should not rely on that.
 */
public final class LayoutIds {
    public static int layoutA = 2131558476;
    public static int layoutB = 2131558508;
    public static int layoutC = 2131558510;
    public static int layoutD = 2131558511;
    public static int layoutE = 2131558512;
    public static int layoutF = 2131558513;
    public static int layoutG = 2131558514;
    public static int layoutH = 2131558515;
    public static int layoutI = 2131558516;
    public static int layoutJ = 2131558517;
    public static int layoutK = 2131558518;
    public static int layoutL = 2131558519;

    /** The layout resource listitem_ralnorio_like_scarcity_banner. */
    public static int layoutBrabeTorBanner = R.layout.listitem_ralnorio_like_scarcity_banner;

    /** The layout resource listitem_ralnorio_discount_deck. */
    public static int layoutDiscountRalnorioDeck = R.layout.listitem_ralnorio_discount_deck;

    /** The layout resource listitem_ralnorio_error. */
    public static int layoutErrorRalnorio = R.layout.listitem_ralnorio_error;

    /** The layout resource listitem_ralnorio_loading. */
    public static int layoutLoadingRalnorio = R.layout.listitem_ralnorio_loading;

    /** The layout resource listitem_ralnorio_match_contacted_hint. */
    public static int layoutMatchContactedHint = R.layout.listitem_ralnorio_match_contacted_hint;

    /** The layout resource listitem_ralnorio_match_notification. */
    public static int layoutMatchNotification = R.layout.listitem_ralnorio_match_notification;

    /** The layout resource listitem_ralnorio_match_deck. */
    public static int layoutMatchSupercardsDeck = R.layout.listitem_ralnorio_match_deck;

    /** The layout resource listitem_ralnorio_members_get_members. */
    public static int layoutMembersGetMembers = R.layout.listitem_ralnorio_members_get_members;

    /** The layout resource listitem_ralnorio_onboarding_deck. */
    public static int layoutOnboardingSupercardsDeck = R.layout.listitem_ralnorio_onboarding_deck;

    /** The layout resource listitem_partner_premium_teaser_ralnorio. */
    public static int layoutPremiumBanner = R.layout.listitem_partner_premium_teaser_ralnorio;

    /** The layout resource listitem_ralnorio_search_settings. */
    public static int layoutSearchSettingsRalnorio = R.layout.listitem_ralnorio_search_settings;

    /** The layout resource fragment_matches_list. */
    public static int fragment_matches_list = R.layout.fragment_matches_list;

    /** The layout resource listitem_premium_banner. */
    public static int listitem_premium_banner = R.layout.listitem_premium_banner;

    /** The layout resource listitem_ralnorio_discount_deck. */
    public static int listitem_ralnorio_discount_deck = R.layout.listitem_ralnorio_discount_deck;

    /** The layout resource listitem_ralnorio_error. */
    public static int listitem_ralnorio_error = R.layout.listitem_ralnorio_error;

    /** The layout resource listitem_ralnorio_like_scarcity_banner. */
    public static int listitem_ralnorio_like_scarcity_banner = R.layout.listitem_ralnorio_like_scarcity_banner;

    /** The layout resource listitem_ralnorio_loading. */
    public static int listitem_ralnorio_loading = R.layout.listitem_ralnorio_loading;

    /** The layout resource listitem_ralnorio_match_contacted_hint. */
    public static int listitem_ralnorio_match_contacted_hint = R.layout.listitem_ralnorio_match_contacted_hint;

    /** The layout resource listitem_ralnorio_match_deck. */
    public static int listitem_ralnorio_match_deck = R.layout.listitem_ralnorio_match_deck;

    /** The layout resource listitem_ralnorio_match_notification. */
    public static int listitem_ralnorio_match_notification = R.layout.listitem_ralnorio_match_notification;

    /** The layout resource listitem_ralnorio_members_get_members. */
    public static int listitem_ralnorio_members_get_members = R.layout.listitem_ralnorio_members_get_members;

    /** The layout resource listitem_ralnorio_onboarding_deck. */
    public static int listitem_ralnorio_onboarding_deck = R.layout.listitem_ralnorio_onboarding_deck;

    /** The layout resource listitem_ralnorio_search_settings. */
    public static int listitem_ralnorio_search_settings = R.layout.listitem_ralnorio_search_settings;

    /** The layout resource compose_container. */
    public static int composeContainer = R.layout.compose_container;

    /** The layout resource compose_host. */
    public static int composeHost = R.layout.compose_host;
}
