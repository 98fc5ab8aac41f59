package app.resources11;

import de.bravivan.app.R;

/**
 * String resource ids by name; each field holds the id of the string resource of the same name, and is not
 * final, like the other id holders.
 */
public final class StringIds {
    /**
     * Only static ids live here. Field names mix camelCase and the resource's own snake_case, so
     * refer to each as written.
     */
    private StringIds() {
    }

    /** The string resource like_profile. */
    public static int likeProfile = R.string.like_profile;

    /** The string resource link_closing_label. */
    public static int linkClosingLabel = R.string.link_closing_label;

    /** The string resource link_opening_label. */
    public static int linkOpeningLabel = R.string.link_opening_label;

    /** The string resource matching_result_title. */
    public static int matchingResultTitle = R.string.matching_result_title;

    /** The string resource matching_details. */
    public static int matching_details = R.string.matching_details;

    /** The string resource matching_personality_title. */
    public static int matching_personality_title = R.string.matching_personality_title;

    /** The string resource premium_teaser_button_text. */
    public static int premiumTeaserButtonText = R.string.premium_teaser_button_text;

    /** The string resource something_went_wrong_try_again. */
    public static int something_went_wrong_try_again = R.string.something_went_wrong_try_again;

    /** The string resource wheel_title. */
    public static int wheel_title = R.string.wheel_title;
}
