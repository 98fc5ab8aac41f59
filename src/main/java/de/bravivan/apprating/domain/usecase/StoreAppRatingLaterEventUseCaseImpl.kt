/*
 * Records the current time as the moment the user chose to rate later, writing it in the
 * background.
 */
package de.bravivan.apprating.domain.usecase

import de.bravivan.apprating.contract.domain.StoreAppRatingLaterEventUseCase
import de.bravivan.rating.domain.RatingParamsRepository
import app.time2.TimeSource
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class StoreAppRatingLaterEventUseCaseImpl(
    private val ratingParamsRepository: RatingParamsRepository,
    private val timeProvider: TimeSource,
    private val coroutineScope: CoroutineScope
    ) : StoreAppRatingLaterEventUseCase {

    override operator fun invoke() {
        // Launching on the injected scope keeps invoke non-suspending, so it returns before the
        // write finishes and the time is read inside the coroutine.
        coroutineScope.launch {
            ratingParamsRepository.storeAppRatingLaterEvent(timeProvider.getCurrentMillis())
        }
    }
}
