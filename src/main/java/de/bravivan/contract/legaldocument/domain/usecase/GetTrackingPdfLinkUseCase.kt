/*
 * Declares one suspending lookup that yields a tracking PDF link, or null.
 */
package de.bravivan.contract.legaldocument.domain.usecase

interface GetTrackingPdfLinkUseCase {
    suspend fun getTrackingPdfLink(): String?
}
