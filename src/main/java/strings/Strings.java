package strings;

import de.bravivan.app.R;

/**
 * String resource ids by name; each field holds the id of a resource, and is not final, like the
 * other id holders.
 */
public final class Strings {
    /**
     * Private and never called. The fields are not final, so each id is read when the code runs,
     * not copied in as a constant.
     */
    private Strings() {
    }

    /** The string resource close_click_label. */
    public static int closeClickLabel = R.string.close_click_label;

    /** The string resource close_content_description. */
    public static int closeContentDescription = R.string.close_content_description;

    /** The string resource like_profile_label. */
    public static int likeProfileLabel = R.string.like_profile_label;

    /** The string resource skip_profile_label. */
    public static int skipProfileLabel = R.string.skip_profile_label;
}
