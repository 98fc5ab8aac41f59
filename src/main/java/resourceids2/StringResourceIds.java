package resourceids2;

import de.bravivan.app.R;

/**
 * Build-assigned string resource ids; A through J and M through Q are consecutive, but code must
 * not rely on that ordering.
 */
public final class StringResourceIds {
    public static int stringIdA = 2132017574;
    public static int stringIdB = 2132017575;
    public static int stringIdC = 2132017576;
    public static int stringIdD = 2132017577;
    public static int stringIdE = 2132017578;
    public static int stringIdF = 2132017579;
    public static int stringIdG = 2132017580;
    public static int stringIdH = 2132017581;
    public static int stringIdI = 2132017582;
    public static int stringIdJ = 2132017583;
    public static int stringIdK = 2132017951;
    public static int stringIdL = 2132018349;
    public static int stringIdM = 2132018425;
    public static int stringIdN = 2132018426;
    public static int stringIdO = 2132018427;
    public static int stringIdP = 2132018428;
    public static int stringIdQ = 2132018429;

    /** The string resource hybrid_cta. */
    public static int hybridCta = R.string.hybrid_cta;

    /** The string resource hybrid_description. */
    public static int hybridDescription = R.string.hybrid_description;

    /** The string resource hybrid_title. */
    public static int hybridTitle = R.string.hybrid_title;

    /** The string resource none_cta. */
    public static int noneCta = R.string.none_cta;

    /** The string resource none_description. */
    public static int noneDescription = R.string.none_description;

    /** The string resource none_title. */
    public static int noneTitle = R.string.none_title;

    /** The string resource profile_unlock_successful_text. */
    public static int profileUnlockSuccessfulText = R.string.profile_unlock_successful_text;

    /** The string resource showroom_cta. */
    public static int showroomCta = R.string.showroom_cta;

    /** The string resource showroom_description. */
    public static int showroomDescription = R.string.showroom_description;

    /** The string resource showroom_title. */
    public static int showroomTitle = R.string.showroom_title;

    /** The string resource try_again_later_more_requests_title. */
    public static int tryAgainLaterMoreRequestsTitle = R.string.try_again_later_more_requests_title;
}
