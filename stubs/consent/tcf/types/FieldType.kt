// Stands in for the field names of the TCF core of the Usercentrics consent SDK (not served by the
// registry), under the package the app's copies of its sequence classes import.
package consent.tcf.types

/** The fields of a TCF 2 TC string; key is the field's name in the TC model. */
@Suppress("EnumEntryName")
enum class FieldType {
    version,
    created,
    lastUpdated,
    cmpId,
    cmpVersion,
    consentScreen,
    consentLanguage,
    vendorListVersion,
    policyVersion,
    isServiceSpecific,
    useNonStandardStacks,
    specialFeatureOptins,
    purposeConsents,
    purposeLegitimateInterests,
    purposeOneTreatment,
    publisherCountryCode,
    vendorConsents,
    vendorLegitimateInterests,
    publisherRestrictions,
    publisherConsents,
    publisherLegitimateInterests,
    numCustomPurposes,
    publisherCustomConsents,
    publisherCustomLegitimateInterests,
    vendorsAllowed,
    vendorsDisclosed;

    val key: String
        get() = name
}
