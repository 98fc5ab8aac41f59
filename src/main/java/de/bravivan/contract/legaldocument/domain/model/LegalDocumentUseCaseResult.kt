/*
 * Models the outcome of a legal document lookup: a URL on success, or a single Error value.
 */
package de.bravivan.contract.legaldocument.domain.model

sealed class LegalDocumentUseCaseResult {
    data class Success(
        val legalDocumentUrl: String
    ) : LegalDocumentUseCaseResult()

    data object Error : LegalDocumentUseCaseResult()
}
