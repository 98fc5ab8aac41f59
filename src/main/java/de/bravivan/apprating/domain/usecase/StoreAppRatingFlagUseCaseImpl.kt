/*
 * Sets the app-rating flag in the rating parameters repository through a single suspending call
 * that passes no value.
 */
package de.bravivan.apprating.domain.usecase

import de.bravivan.apprating.contract.domain.StoreAppRatingFlagUseCase
import de.bravivan.rating.domain.RatingParamsRepository

internal class StoreAppRatingFlagUseCaseImpl(private val ratingParamsRepository: RatingParamsRepository) :
    StoreAppRatingFlagUseCase {

    override suspend operator fun invoke() {
        ratingParamsRepository.storeAppRatingFlag()
    }
}
