package app.legal

import app.mapping.Mapper
import de.bravivan.contract.legaldocument.domain.model.LegalDocumentType
import de.bravivan.contract.legaldocument.domain.model.LegalDocumentType.COMMUNITY_GUIDELINES
import de.bravivan.contract.legaldocument.domain.model.LegalDocumentType.COMPLIANCE
import de.bravivan.contract.legaldocument.domain.model.LegalDocumentType.CONDITIONS
import de.bravivan.contract.legaldocument.domain.model.LegalDocumentType.CONSUMER_HEALTH
import de.bravivan.contract.legaldocument.domain.model.LegalDocumentType.IMPRINT
import de.bravivan.contract.legaldocument.domain.model.LegalDocumentType.PRIVACY
import de.bravivan.contract.legaldocument.domain.model.LegalDocumentType.SAFETY
import de.bravivan.contract.legaldocument.domain.model.LegalDocumentType.TRACKING
import javax.inject.Inject
import legaldocument.LegalDocumentTranslationKeys

/**
 * Maps each document type to the translation id of its title; LegalDocumentActivity passes the
 * id to the translator for the toolbar title.
 */
class LegalDocumentMapper @Inject constructor() : Mapper<LegalDocumentType, Int> {
    override fun map(from: LegalDocumentType): Int {
        // An exhaustive when without else: adding a document type breaks the build until it gets a
        // title here. Each type maps to its own translation id, so two types never share a title.
        return when (from) {
            IMPRINT -> LegalDocumentTranslationKeys.imprintTitle
            CONDITIONS -> LegalDocumentTranslationKeys.conditionsTitle
            PRIVACY -> LegalDocumentTranslationKeys.privacyTitle
            CONSUMER_HEALTH -> LegalDocumentTranslationKeys.consumerHealthTitle
            TRACKING -> LegalDocumentTranslationKeys.trackingTitle
            COMMUNITY_GUIDELINES -> LegalDocumentTranslationKeys.communityGuidelinesTitle
            SAFETY -> LegalDocumentTranslationKeys.safetyTitle
            COMPLIANCE -> LegalDocumentTranslationKeys.complianceTitle
        }
    }
}
