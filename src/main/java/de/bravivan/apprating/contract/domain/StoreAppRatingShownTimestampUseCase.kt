/*
 * Suspend contract that records when the rating dialog was shown.
 */
package de.bravivan.apprating.contract.domain

interface StoreAppRatingShownTimestampUseCase {
    suspend operator fun invoke()
}
