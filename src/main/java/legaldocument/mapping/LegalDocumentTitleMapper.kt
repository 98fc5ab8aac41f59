/*
 * Produces the display title for a legal document type in two steps: a when chooses the matching
 * title key from LegalDocumentTranslationKeys, then the Translator supplied to the constructor
 * turns that key into text, which is trimmed before it is returned. Nothing is cached, so each map
 * call picks the key again and makes one new translator call.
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
import de.bravivan.contract.translation.domain.Translator
import legaldocument.LegalDocumentTranslationKeys

/**
 * Maps each document type to its translated title, with surrounding whitespace trimmed after translation.
 */
class LegalDocumentTitleMapper(
    private val translator: Translator
) : Mapper<LegalDocumentType, String> {
    override fun map(from: LegalDocumentType): String {
        // Trimming runs on the translated text, so a translation like "Terms of Use"
        // keeps its inner spaces; the keys themselves are untouched.
        return translator.getTranslation(
            when (from) {
                // This when is passed straight as the translator argument, and it has no else
                // branch, so it must name every LegalDocumentType; a new type needs a branch here
                // and in LegalDocumentIconMapper before the code compiles.
                IMPRINT -> LegalDocumentTranslationKeys.imprintTitle
                CONDITIONS -> LegalDocumentTranslationKeys.conditionsTitle
                PRIVACY -> LegalDocumentTranslationKeys.privacyTitle
                CONSUMER_HEALTH -> LegalDocumentTranslationKeys.consumerHealthTitle
                TRACKING -> LegalDocumentTranslationKeys.trackingTitle
                COMMUNITY_GUIDELINES -> LegalDocumentTranslationKeys.communityGuidelinesTitle
                SAFETY -> LegalDocumentTranslationKeys.safetyTitle
                // If the translation is blank or only whitespace, trim makes it an empty string,
                // and that empty string is returned as the title.
                COMPLIANCE -> LegalDocumentTranslationKeys.complianceTitle
            },
        ).trim()
    }
}
