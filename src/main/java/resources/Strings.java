package resources;

import de.bravivan.app.R;

/**
 * String resource ids by name; each field holds the id of a resource, and is not final, like the
 * other id holders.
 */
public final class Strings {
    /**
     * The private constructor blocks instantiation. Each field holds a string resource id, not
     * text, and must be resolved through a Context or Resources.
     */
    private Strings() {
    }

    /** The string resource error_title. */
    public static int errorTitle = R.string.error_title;

    /** The string resource my_solda_fen_title. */
    public static int mySoldaFenTitle = R.string.my_solda_fen_title;

    /** The string resource ok_label. */
    public static int okLabel = R.string.ok_label;

    /** The string resource partner_analysis_title. */
    public static int partnerAnalysisTitle = R.string.partner_analysis_title;

    /** The string resource unlimited_communication_description. */
    public static int unlimitedCommunicationDescription = R.string.unlimited_communication_description;

    /** The string resource unlimited_communication_title. */
    public static int unlimitedCommunicationTitle = R.string.unlimited_communication_title;
}
