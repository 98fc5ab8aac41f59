/*
 * Resolves a legal document URL for a known owner location by routing each document type to a
 * dedicated mapper and then normalizing the outcome with normalizeUrl. Unlike the device-settings
 * variant, tracking and tracking PDF each have their own mapper here, so the two types may yield
 * different URLs. Community guidelines ignore the location entirely and take their link from the
 * translator.
 */
package de.bravivan.legaldocument.domain.mapper

import de.bravivan.contract.legaldocument.domain.model.LegalDocumentType
import de.bravivan.contract.ownerlocation.domain.model.OwnerLocation
import de.bravivan.contract.translation.domain.Translator

import ownerlocationmapper.OwnerLocationComplianceMapper
import ownerlocationmapper.OwnerLocationConditionsUrlMapper
import ownerlocationmapper.OwnerLocationImprintUrlMapper
import ownerlocationmapper.OwnerLocationPrivacyUrlMapper
import ownerlocationmapper.OwnerLocationSafetyUrlMapper
import ownerlocationmapper.OwnerLocationTrackingPdfUrlMapper
import ownerlocationmapper.OwnerLocationTrackingUrlMapper
import translation.TranslationKeys
import urlutil.normalizeUrl

/***
 * Mapper used to map combination of  [LegalDocumentType] and [OwnerLocation] to [String] representing an URL.
 *
 * When using this mapper, the returned [String] should point to an external legal information (Imprint/Privacy etc.)
 */
class OwnerLocationToLegalDocumentMapper(
    private val complianceMapper: OwnerLocationComplianceMapper,
    private val imprintUrlMapper: OwnerLocationImprintUrlMapper,
    private val conditionsUrlMapper: OwnerLocationConditionsUrlMapper,
    private val privacyUrlMapper: OwnerLocationPrivacyUrlMapper,
    private val trackingUrlMapper: OwnerLocationTrackingUrlMapper,
    private val trackingPDFUrlMapper: OwnerLocationTrackingPdfUrlMapper,
    private val safetyUrlMapper: OwnerLocationSafetyUrlMapper,
    private val translator: Translator,
){

    /**
     * The when is exhaustive over LegalDocumentType, so a new enum value needs a branch here.
     * Normalization applies to the translated link as well as to mapper output.
     */
    fun map(type: LegalDocumentType, ownerLocation: OwnerLocation): String = normalizeUrl(when (type) {
        LegalDocumentType.IMPRINT -> imprintUrlMapper.map(ownerLocation)
        LegalDocumentType.CONDITIONS -> conditionsUrlMapper.map(ownerLocation)
        LegalDocumentType.PRIVACY -> privacyUrlMapper.map(ownerLocation)
        LegalDocumentType.TRACKING -> trackingUrlMapper.map(ownerLocation)
        LegalDocumentType.TRACKING_PDF -> trackingPDFUrlMapper.map(ownerLocation)
        // This translation key yields the same link whatever ownerLocation is passed.
        LegalDocumentType.COMMUNITY_GUIDELINES -> translator.getTranslation(TranslationKeys.faq_userguidelines_link)
        LegalDocumentType.SAFETY -> safetyUrlMapper.map(ownerLocation)
        LegalDocumentType.COMPLIANCE -> complianceMapper.map(ownerLocation)
    })
}
