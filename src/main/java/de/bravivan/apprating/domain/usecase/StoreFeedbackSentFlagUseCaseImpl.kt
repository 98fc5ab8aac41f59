/*
 * Sets the feedback-sent flag in the rating parameters repository through a single suspending call
 * that passes no value.
 */
package de.bravivan.apprating.domain.usecase

import de.bravivan.apprating.contract.domain.StoreFeedbackSentFlagUseCase
import de.bravivan.rating.domain.RatingParamsRepository

internal class StoreFeedbackSentFlagUseCaseImpl(
    private val ratingParamsRepository: RatingParamsRepository
) : StoreFeedbackSentFlagUseCase {
    override suspend operator fun invoke() {
        ratingParamsRepository.storeFeedbackSentFlag()
    }
}
