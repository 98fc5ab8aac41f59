package profileres;

import de.bravivan.app.R;

/**
 * String resource ids by name; each field holds the id of a resource, and is not final, like the
 * other id holders.
 */
public final class ProfileStrings {
    /**
     * Field names are the resource names in camelCase. The class shares its simple name with
     * profileresources.ProfileStrings, so check the import.
     */
    private ProfileStrings() {
    }

    /** The string resource like_onboarding_description. */
    public static int likeOnboardingDescription = R.string.like_onboarding_description;

    /** The string resource like_onboarding_title. */
    public static int likeOnboardingTitle = R.string.like_onboarding_title;

    /** The string resource my_song_icon_description. */
    public static int mySongIconDescription = R.string.my_song_icon_description;

    /** The string resource my_song_title. */
    public static int mySongTitle = R.string.my_song_title;

    /** The string resource opt_in_hint. */
    public static int optInHint = R.string.opt_in_hint;
}
