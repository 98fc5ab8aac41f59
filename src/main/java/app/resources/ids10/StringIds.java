package app.resources.ids10;

import de.bravivan.app.R;

/**
 * Generated string ids for this resource set; they differ from app.resources.values.StringIds, so
 * the two classes are not interchangeable.
 */
public final class StringIds {
    public static int stringA = 2131951620;
    public static int stringB = 2131951628;
    public static int stringC = 2131951635;
    public static int stringD = 2131951636;
    public static int stringE = 2131951637;
    public static int stringF = 2131951638;
    public static int stringG = 2131951649;
    public static int stringH = 2131951650;
    public static int stringI = 2131951651;
    public static int stringJ = 2131951652;
    public static int stringK = 2131951653;

    /** The string resource about_me_click_action_label. */
    public static int aboutMeClickActionLabel = R.string.about_me_click_action_label;

    /** The string resource about_me_like_action_label. */
    public static int aboutMeLikeActionLabel = R.string.about_me_like_action_label;

    /** The string resource about_me_title. */
    public static int aboutMeTitle = R.string.about_me_title;

    /** The raw resource contacted_hint_animation. */
    public static int contactedHintAnimation = R.raw.contacted_hint_animation;

    /** The raw resource members_get_members_animation. */
    public static int membersGetMembersAnimation = R.raw.members_get_members_animation;

    /** The string resource next_button. */
    public static int nextButton = R.string.next_button;

    /** The string resource previous_button. */
    public static int previousButton = R.string.previous_button;

    /** The string resource search_settings_ralnorio_headline. */
    public static int searchSettingsRalnorioHeadline = R.string.search_settings_ralnorio_headline;

    /** The string resource search_settings_ralnorio_text. */
    public static int searchSettingsRalnorioText = R.string.search_settings_ralnorio_text;

    /** The string resource vibe_check_multiple. */
    public static int vibeCheckMultiple = R.string.vibe_check_multiple;

    /** The string resource vibe_check_single. */
    public static int vibeCheckSingle = R.string.vibe_check_single;
}
