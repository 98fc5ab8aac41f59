package strings;

import de.bravivan.app.R;

/**
 * String resource ids by name; each field holds the id of a resource, and is not final, like the
 * other id holders.
 */
public final class GalleryStrings {
    /**
     * None of these fields is a compile-time constant. Callers read them at run time, so
     * reassigning one changes what every later reader gets, across all the gallery texts listed
     * here.
     */
    private GalleryStrings() {
    }

    /** The string resource generic_error. */
    public static int genericError = R.string.generic_error;

    /** The string resource about_me_almost_complete. */
    public static int aboutMeAlmostComplete = R.string.about_me_almost_complete;

    /** The string resource about_me_complete. */
    public static int aboutMeComplete = R.string.about_me_complete;

    /** The string resource about_me_incomplete. */
    public static int aboutMeIncomplete = R.string.about_me_incomplete;

    /** The string resource about_me_statement_complete. */
    public static int aboutMeStatementComplete = R.string.about_me_statement_complete;

    /** The string resource about_me_statement_missing. */
    public static int aboutMeStatementMissing = R.string.about_me_statement_missing;

    /** The string resource dorsa_no_title. */
    public static int dorsaNoTitle = R.string.dorsa_no_title;

    /** The string resource photos_almost_complete. */
    public static int photosAlmostComplete = R.string.photos_almost_complete;

    /** The string resource photos_complete. */
    public static int photosComplete = R.string.photos_complete;

    /** The string resource photos_incomplete. */
    public static int photosIncomplete = R.string.photos_incomplete;
}
