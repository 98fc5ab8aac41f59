/*
 * Suspend contract that records the app rating flag; no arguments or result.
 */
package de.bravivan.apprating.contract.domain

interface StoreAppRatingFlagUseCase {
    suspend operator fun invoke()
}
