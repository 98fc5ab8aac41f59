/*
 * Resolves a legal document URL for a location derived from device settings. Each document type is
 * routed to its own location-specific mapper, except community guidelines, which take a translated
 * link that ignores the location. Whatever the branch yields is passed through normalizeUrl, so
 * every result gets the same normalization. Both tracking types use the same tracking mapper here,
 * so the plain and PDF variants resolve to one URL for a given location.
 */
package de.bravivan.legaldocument.domain.mapper

import de.bravivan.contract.legaldocument.domain.model.LegalDocumentType
import de.bravivan.contract.ownerlocation.domain.model.OwnerLocation
import de.bravivan.contract.translation.domain.Translator

import devicesettingsmapper.DeviceSettingsComplianceMapper
import devicesettingsmapper.DeviceSettingsConditionsUrlMapper
import devicesettingsmapper.DeviceSettingsImprintUrlMapper
import devicesettingsmapper.DeviceSettingsPrivacyUrlMapper
import devicesettingsmapper.DeviceSettingsSafetyUrlMapper
import devicesettingsmapper.DeviceSettingsTrackingUrlMapper
import translation.TranslationKeys
import urlutil.normalizeUrl

/***
 * Mapper used to map combination of  [LegalDocumentType] and [OwnerLocation] to [String] representing an URL.
 *
 * When using this mapper, the returned [String] should point to an external legal information (Imprint/Privacy etc.)
 */
class DeviceSettingsLocationToLegalDocumentMapper(
    private val complianceMapper: DeviceSettingsComplianceMapper,
    private val imprintUrlMapper: DeviceSettingsImprintUrlMapper,
    private val conditionsUrlMapper: DeviceSettingsConditionsUrlMapper,
    private val privacyUrlMapper: DeviceSettingsPrivacyUrlMapper,
    private val trackingUrlMapper: DeviceSettingsTrackingUrlMapper,
    private val safetyUrlMapper: DeviceSettingsSafetyUrlMapper,
    private val translator: Translator,
) {

    /**
     * The when is exhaustive over LegalDocumentType, so a new enum value will not compile until it
     * has a branch here.
     */
    fun map(type: LegalDocumentType, ownerLocation: OwnerLocation): String = normalizeUrl(when (type) {
        LegalDocumentType.IMPRINT -> imprintUrlMapper.map(ownerLocation)
        LegalDocumentType.CONDITIONS -> conditionsUrlMapper.map(ownerLocation)
        LegalDocumentType.PRIVACY -> privacyUrlMapper.map(ownerLocation)
        LegalDocumentType.TRACKING -> trackingUrlMapper.map(ownerLocation)
        LegalDocumentType.TRACKING_PDF -> trackingUrlMapper.map(ownerLocation)
        LegalDocumentType.COMMUNITY_GUIDELINES -> translator.getTranslation(TranslationKeys.faq_userguidelines_link)
        LegalDocumentType.SAFETY -> safetyUrlMapper.map(ownerLocation)
        LegalDocumentType.COMPLIANCE -> complianceMapper.map(ownerLocation)
    })
}
