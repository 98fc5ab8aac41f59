/*
 * Non-suspending contract that records a rate-later event, unlike its suspend siblings.
 */
package de.bravivan.apprating.contract.domain

interface StoreAppRatingLaterEventUseCase {
    operator fun invoke()
}
