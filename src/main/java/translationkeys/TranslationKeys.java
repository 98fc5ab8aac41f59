package translationkeys;

import de.bravivan.app.R;

/**
 * String resource ids by name; each field holds the id of a resource, and is not final, like the
 * other id holders.
 */
public final class TranslationKeys {
    /**
     * Never instantiated. The four completeness_progress ids are separate fields, so choosing
     * among low, medium, high and complete happens where they are read. matchingPointsDescription
     * and matchingPointsContentDescription are two distinct strings.
     */
    private TranslationKeys() {
    }

    /** The string resource completeness_no_communication. */
    public static int completenessNoCommunication = R.string.completeness_no_communication;

    /** The string resource completeness_progress_complete. */
    public static int completenessProgressComplete = R.string.completeness_progress_complete;

    /** The string resource completeness_progress_high. */
    public static int completenessProgressHigh = R.string.completeness_progress_high;

    /** The string resource completeness_progress_low. */
    public static int completenessProgressLow = R.string.completeness_progress_low;

    /** The string resource completeness_progress_medium. */
    public static int completenessProgressMedium = R.string.completeness_progress_medium;

    /** The string resource completeness_title. */
    public static int completenessTitle = R.string.completeness_title;

    /** The string resource matching_points_description. */
    public static int matchingPointsDescription = R.string.matching_points_description;

    /** The string resource matching_points_content_description. */
    public static int matchingPointsContentDescription = R.string.matching_points_content_description;
}
