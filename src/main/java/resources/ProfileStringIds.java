package resources;

import de.bravivan.app.R;

/**
 * String resource ids by name; each field holds the id of a resource, and is not final, like the
 * other id holders.
 */
public final class ProfileStringIds {
    /**
     * The private constructor blocks instantiation. The four ids are the title, text and two
     * button labels of the celebrate-completeness dialog; the field names mix camelCase with
     * snake_case.
     */
    private ProfileStringIds() {
    }

    /** The string resource dialog_celebrate_completeness_disable_button. */
    public static int dialogCelebrateCompleteness_disable_button = R.string.dialog_celebrate_completeness_disable_button;

    /** The string resource dialog_celebrate_completeness_ok_button. */
    public static int dialogCelebrateCompleteness_ok_button = R.string.dialog_celebrate_completeness_ok_button;

    /** The string resource dialog_celebrate_completeness_text. */
    public static int dialogCelebrateCompleteness_text = R.string.dialog_celebrate_completeness_text;

    /** The string resource dialog_celebrate_completeness_title. */
    public static int dialogCelebrateCompleteness_title = R.string.dialog_celebrate_completeness_title;
}
