/*
 * Builds translated labels for seven legal document types. Each type is passed through the
 * LegalDocumentMapper, and the result is resolved by the Translator into the matching
 * LegalTranslation field.
 */
package legal.translation

import app.legal.LegalDocumentMapper
import de.bravivan.contract.legaldocument.domain.model.LegalDocumentType
import de.bravivan.contract.translation.domain.Translator
import de.bravivan.settings.core.view.model.LegalTranslation

class LegalTranslationFactory(
    private val legalTypeToTranslationResIdMapper: LegalDocumentMapper,
    private val translator: Translator
) {

    private fun translate(type: LegalDocumentType) =
        translator.getTranslation(legalTypeToTranslationResIdMapper.map(type))

    /**
     * Each call translates every type again; nothing is cached here.
     */
    fun buildLegalTranslation() = LegalTranslation(
        conditions = translate(LegalDocumentType.CONDITIONS),
        privacy = translate(LegalDocumentType.PRIVACY),
        consumerHealth = translate(LegalDocumentType.CONSUMER_HEALTH),
        communityGuidelines = translate(LegalDocumentType.COMMUNITY_GUIDELINES),
        safety = translate(LegalDocumentType.SAFETY),
        compliance = translate(LegalDocumentType.COMPLIANCE),
        imprint = translate(LegalDocumentType.IMPRINT),
    )
}
