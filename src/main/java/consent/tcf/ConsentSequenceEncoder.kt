/*
 * Gives, for each TC segment type, the ordered list of field keys that make up that segment. The
 * map form of SequenceVersion is used here, unlike the builder's list of segments. It includes a
 * VENDORS_ALLOWED entry, which the builder never adds.
 */
package consent.tcf

import consent.tcf.types.FieldType
import consent.tcf.types.SegmentType

internal class ConsentSequenceEncoder : ConsentSequence() {

    /**
     * List order is the field order within each segment, starting with version, created and
     * lastUpdated in the core segment. It is a read-only val with an immutable map, so each
     * encoder instance holds a fixed layout.
     */
    override val sequence: SequenceVersion = SequenceVersion.MapSequenceVersion(
        mapOf(
            SegmentType.CORE to listOf(FieldType.version.key, FieldType.created.key, FieldType.lastUpdated.key, FieldType.cmpId.key, FieldType.cmpVersion.key, FieldType.consentScreen.key, FieldType.consentLanguage.key, FieldType.vendorListVersion.key, FieldType.policyVersion.key, FieldType.isServiceSpecific.key, FieldType.useNonStandardStacks.key, FieldType.specialFeatureOptins.key, FieldType.purposeConsents.key, FieldType.purposeLegitimateInterests.key, FieldType.purposeOneTreatment.key, FieldType.publisherCountryCode.key, FieldType.vendorConsents.key, FieldType.vendorLegitimateInterests.key, FieldType.publisherRestrictions.key),
            SegmentType.PUBLISHER_TC to listOf(FieldType.publisherConsents.key, FieldType.publisherLegitimateInterests.key, FieldType.numCustomPurposes.key, FieldType.publisherCustomConsents.key, FieldType.publisherCustomLegitimateInterests.key),
            SegmentType.VENDORS_ALLOWED to listOf(FieldType.vendorsAllowed.key),
            SegmentType.VENDORS_DISCLOSED to listOf(FieldType.vendorsDisclosed.key),
        )
    )
}
