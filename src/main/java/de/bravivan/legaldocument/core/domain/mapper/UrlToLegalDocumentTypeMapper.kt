/*
 * Maps a URL string to the legal document type whose keyword it contains, or to null when it holds
 * none of the five keywords.
 */
package de.bravivan.legaldocument.core.domain.mapper

import de.bravivan.contract.legaldocument.domain.model.LegalDocumentType
import de.bravivan.legaldocument.core.domain.model.LegalDocumentTypeKey
import app.mapping.Mapper

class UrlToLegalDocumentTypeMapper : Mapper<String, LegalDocumentType?> {
    /**
     * Branches are checked top to bottom and the first match wins, so a URL holding two keywords
     * gets the earlier type; contains is case-sensitive, so "/help/aboutus" gives IMPRINT but
     * "/help/AboutUs" gives null.
     */
    override fun map(from: String): LegalDocumentType? = when {
        from.contains(LegalDocumentTypeKey.PRIVACY_POLICY_KEYWORD) -> LegalDocumentType.PRIVACY
        from.contains(LegalDocumentTypeKey.CONDITIONS_KEYWORD) -> LegalDocumentType.CONDITIONS
        from.contains(LegalDocumentTypeKey.IMPRINT_KEYWORD) -> LegalDocumentType.IMPRINT
        from.contains(LegalDocumentTypeKey.COMMUNITY_GUIDELINES_KEYWORD) -> LegalDocumentType.COMMUNITY_GUIDELINES
        from.contains(LegalDocumentTypeKey.TRACKING_KEYWORD) -> LegalDocumentType.TRACKING
        else -> null
    }
}
