/*
 * Lowercase substrings the URL mapper searches for to recognise each legal document type.
 */
package de.bravivan.legaldocument.core.domain.model

object LegalDocumentTypeKey {
    const val PRIVACY_POLICY_KEYWORD = "privacypolicy"
    const val CONDITIONS_KEYWORD = "termsandconditions"
    const val IMPRINT_KEYWORD = "aboutus"
    const val COMMUNITY_GUIDELINES_KEYWORD = "communityguidelines"
    const val TRACKING_KEYWORD = "cookiesandtracking"
}
