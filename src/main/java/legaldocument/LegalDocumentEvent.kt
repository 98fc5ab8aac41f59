/*
 * Events a legal-document screen can raise: open the consents screen, or open a document of a
 * given type.
 */
package legaldocument

import de.bravivan.contract.legaldocument.domain.model.LegalDocumentType

sealed interface LegalDocumentEvent {
    data object OpenConsents : LegalDocumentEvent
    data class OpenLegalDocument(val type: LegalDocumentType) : LegalDocumentEvent
}
