/*
 * Lists eight kinds of legal document; each ordinal follows the order of declaration.
 */
package de.bravivan.contract.legaldocument.domain.model

enum class LegalDocumentType {
    IMPRINT,
    CONDITIONS,
    PRIVACY,
    CONSUMER_HEALTH,
    TRACKING,
    COMMUNITY_GUIDELINES,
    SAFETY,
    COMPLIANCE,
}
