/*
 * Stores the current time in milliseconds as the timestamp at which the rating dialog was shown.
 */
package de.bravivan.apprating.domain.usecase

import de.bravivan.apprating.contract.domain.StoreAppRatingShownTimestampUseCase
import de.bravivan.rating.domain.RatingParamsRepository
import app.time2.TimeSource

internal class StoreAppRatingShownTimestampUseCaseImpl(
    private val ratingParamsRepository: RatingParamsRepository,
    private val timeProvider: TimeSource
) : StoreAppRatingShownTimestampUseCase {

    /**
     * With the expression body, invoke returns whatever the repository call returns.
     */
    override suspend fun invoke() =
        ratingParamsRepository.storeAppRatingShownTimestamp(timeProvider.getCurrentMillis())
}
