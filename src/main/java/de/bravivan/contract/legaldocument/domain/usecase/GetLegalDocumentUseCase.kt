/*
 * Declares one suspending lookup that returns a result for a document type; callers may omit the
 * language argument.
 */
package de.bravivan.contract.legaldocument.domain.usecase

import de.bravivan.contract.legaldocument.domain.model.LegalDocumentType
import de.bravivan.contract.legaldocument.domain.model.LegalDocumentUseCaseResult

interface GetLegalDocumentUseCase {
    suspend fun getLegalInformation(type: LegalDocumentType, language: String = ""): LegalDocumentUseCaseResult
}
