/*
 * Maps each legal document type to an Int taken from the icon fields of
 * LegalDocumentTranslationKeys, using one branch per type and no other state.
 */
package legaldocument.mapping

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
import legaldocument.LegalDocumentTranslationKeys

class LegalDocumentIconMapper : Mapper<LegalDocumentType, Int> {
    /**
     * The field value is returned exactly as stored; unlike the title mapper, no Translator lookup
     * or trimming is applied here.
     */
    override fun map(from: LegalDocumentType): Int {
        // Used as the returned expression with no else branch, this when must cover every
        // LegalDocumentType, so a new type stops compilation until it gets its own icon branch.
        return when (from) {
            IMPRINT -> LegalDocumentTranslationKeys.imprintIcon
            CONDITIONS -> LegalDocumentTranslationKeys.conditionsIcon
            PRIVACY -> LegalDocumentTranslationKeys.privacyIcon
            CONSUMER_HEALTH -> LegalDocumentTranslationKeys.consumerHealthIcon
            TRACKING -> LegalDocumentTranslationKeys.trackingIcon
            COMMUNITY_GUIDELINES -> LegalDocumentTranslationKeys.communityGuidelinesIcon
            SAFETY -> LegalDocumentTranslationKeys.safetyIcon
            COMPLIANCE -> LegalDocumentTranslationKeys.complianceIcon
        }
    }
}
