package app.resources.ids4;

import de.bravivan.app.R;

/**
 * String resource ids. The values must agree with the resource table. The entries from G to N are
 * consecutive ids.
 */
public final class StringIds {
    public static int STRING_A = 2132017603;
    public static int STRING_B = 2132017604;
    public static int STRING_C = 2132017701;
    public static int STRING_D = 2132017714;
    public static int STRING_E = 2132017720;
    public static int STRING_F = 2132017951;
    public static int STRING_G = 2132018265;
    public static int STRING_H = 2132018266;
    public static int STRING_I = 2132018267;
    public static int STRING_J = 2132018268;
    public static int STRING_K = 2132018269;
    public static int STRING_L = 2132018270;
    public static int STRING_M = 2132018271;
    public static int STRING_N = 2132018272;
    public static int STRING_O = 2132018669;
    public static int STRING_P = 2132018670;

    /** The string resource error_message. */
    public static int errorMessage = R.string.error_message;

    /** The string resource error_title. */
    public static int errorTitle = R.string.error_title;

    /** The string resource initial_message. */
    public static int initialMessage = R.string.initial_message;

    /** The string resource initial_title. */
    public static int initialTitle = R.string.initial_title;

    /** The string resource no_results_message. */
    public static int noResultsMessage = R.string.no_results_message;

    /** The string resource no_results_title. */
    public static int noResultsTitle = R.string.no_results_title;

    /** The string resource search_hint. */
    public static int searchHint = R.string.search_hint;

    /** The string resource search_results_title. */
    public static int searchResultsTitle = R.string.search_results_title;

    /** The string resource song_saved_announcement. */
    public static int songSavedAnnouncement = R.string.song_saved_announcement;

    /** The string resource song_selection_error. */
    public static int songSelectionError = R.string.song_selection_error;

    /** The string resource song_url. */
    public static int songUrl = R.string.song_url;

    /** The string resource spotify_logo_description. */
    public static int spotifyLogoDescription = R.string.spotify_logo_description;

    /** The string resource toolbar_title. */
    public static int toolbarTitle = R.string.toolbar_title;
}
