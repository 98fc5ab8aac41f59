package legaldocument;

import de.bravivan.app.R;

/**
 * Drawable resource ids by name; each field holds the id of a resource, and is not final, like the
 * other id holders.
 */
public final class LegalDocumentTranslationKeys {
    /**
     * Static holder only, so instances are prevented. Fields come in pairs per document type: an
     * icon drawable and a title string. A new document type needs both, named alike, to stay in
     * step with the other types here.
     */
    private LegalDocumentTranslationKeys() {
    }

    /** The drawable resource community_guidelines_icon. */
    public static int communityGuidelinesIcon = R.drawable.community_guidelines_icon;

    /** The string resource community_guidelines_title. */
    public static int communityGuidelinesTitle = R.string.community_guidelines_title;

    /** The drawable resource compliance_icon. */
    public static int complianceIcon = R.drawable.compliance_icon;

    /** The string resource compliance_title. */
    public static int complianceTitle = R.string.compliance_title;

    /** The drawable resource conditions_icon. */
    public static int conditionsIcon = R.drawable.conditions_icon;

    /** The string resource conditions_title. */
    public static int conditionsTitle = R.string.conditions_title;

    /** The drawable resource consumer_health_icon. */
    public static int consumerHealthIcon = R.drawable.consumer_health_icon;

    /** The string resource consumer_health_title. */
    public static int consumerHealthTitle = R.string.consumer_health_title;

    /** The drawable resource imprint_icon. */
    public static int imprintIcon = R.drawable.imprint_icon;

    /** The string resource imprint_title. */
    public static int imprintTitle = R.string.imprint_title;

    /** The drawable resource privacy_icon. */
    public static int privacyIcon = R.drawable.privacy_icon;

    /** The string resource privacy_title. */
    public static int privacyTitle = R.string.privacy_title;

    /** The drawable resource safety_icon. */
    public static int safetyIcon = R.drawable.safety_icon;

    /** The string resource safety_title. */
    public static int safetyTitle = R.string.safety_title;

    /** The drawable resource tracking_icon. */
    public static int trackingIcon = R.drawable.tracking_icon;

    /** The string resource tracking_title. */
    public static int trackingTitle = R.string.tracking_title;
}
