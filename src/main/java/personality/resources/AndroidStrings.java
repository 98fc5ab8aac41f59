package personality.resources;

import de.bravivan.app.R;

/**
 * String resource ids by name; each field holds the id of a resource, and is not final, like the
 * other id holders.
 */
public final class AndroidStrings {
    /**
     * Private constructor: no code outside this class can create an instance. Since the fields are
     * not final, code that reassigns one changes the id for every later reader.
     */
    private AndroidStrings() {
    }

    /** The string resource strings_feature_soldafen_error_loading_analysis. */
    public static int strings_feature_soldafen_error_loading_analysis = R.string.strings_feature_soldafen_error_loading_analysis;

    /** The string resource strings_feature_soldafen_error_retry. */
    public static int strings_feature_soldafen_error_retry = R.string.strings_feature_soldafen_error_retry;

    /** The string resource strings_feature_soldafen_group_info_click_label. */
    public static int strings_feature_soldafen_group_info_click_label = R.string.strings_feature_soldafen_group_info_click_label;
}
