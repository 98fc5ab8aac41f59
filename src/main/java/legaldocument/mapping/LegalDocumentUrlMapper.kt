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
import de.bravivan.legaldocument.core.domain.model.LegalDocumentTypeKey
import strings.TitleProvider
import translation.TranslationKeys

/**
 * Maps each document type to the address of its page on the app's server, which the legal document
 * screen opens in its web view. The page is named by the keyword UrlToLegalDocumentTypeMapper reads
 * back from a URL; the types without a keyword use their own name. Country, language and the app
 * marker are not part of it: the URL query configurator appends them. The community guidelines link
 * comes from the translations, as in the owner-location mappers.
 */
class LegalDocumentUrlMapper(
    private val baseUrlProvider: TitleProvider,
    private val translator: Translator,
) : Mapper<LegalDocumentType, String> {
    /**
     * No else branch, so a new LegalDocumentType fails to compile here until it is mapped. Each
     * page is the base URL plus a name. For example, a base ending in a slash plus "safety" gives
     * that base followed directly by safety.
     */
    override fun map(from: LegalDocumentType): String = when (from) {
        IMPRINT -> page(LegalDocumentTypeKey.IMPRINT_KEYWORD)
        CONDITIONS -> page(LegalDocumentTypeKey.CONDITIONS_KEYWORD)
        PRIVACY -> page(LegalDocumentTypeKey.PRIVACY_POLICY_KEYWORD)
        // Literal page names, for types that have no keyword constant.
        CONSUMER_HEALTH -> page("consumerhealth")
        TRACKING -> page(LegalDocumentTypeKey.TRACKING_KEYWORD)
        // The only entry not built on the base URL: the translation itself is the whole link.
        COMMUNITY_GUIDELINES -> translator.getTranslation(TranslationKeys.faq_userguidelines_link)
        SAFETY -> page("safety")
        COMPLIANCE -> page("compliance")
    }

    /** The base URL ends with a slash (ServerSettings keeps it so). */
    private fun page(name: String): String = baseUrlProvider.title() + name
}
