/*
 * Tracks a screen view of the rating dialog's first layer. When rating parameters are stored, the
 * event also carries the previous screen name and the whole days since install. Without stored
 * parameters, only the screen name is sent and previousScreenName is ignored.
 */
package de.bravivan.apprating.domain.usecase

import de.bravivan.apprating.domain.tracking.RatingLayer1ScreenViewTrackingEvent
import de.bravivan.contract.tracking.core.domain.TrackEventUseCase
import de.bravivan.rating.domain.RatingParamsRepository
import de.bravivan.rating.domain.model.RatingParams
import app.time2.TimeSource
import java.util.concurrent.TimeUnit

class TrackAppRatingDialogScreenViewUseCase(
    private val ratingParamsRepository: RatingParamsRepository,
    private val timeProvider: TimeSource,
    private val trackEvent: TrackEventUseCase
) {

    suspend operator fun invoke(previousScreenName: String, screenName: String) {
        val event = when (val ratingParams = ratingParamsRepository.getRatingParams()) {
            is RatingParams.None -> RatingLayer1ScreenViewTrackingEvent(screenName = screenName)
            is RatingParams.Stored -> {
                val daysSinceInstallation = ratingParams.calculateDaysPassedSinceInstallation()
                RatingLayer1ScreenViewTrackingEvent(
                    screenName = screenName,
                    previousScreenName = previousScreenName,
                    daysInstalledString = daysSinceInstallation.toString()
                )
            }
        }
        trackEvent(event)
    }

    private fun RatingParams.Stored.calculateDaysPassedSinceInstallation(): Long {
        // Counts whole days, rounded down: 36 hours (129,600,000 ms) after install gives 1.
        return TimeUnit.MILLISECONDS.toDays(timeProvider.getCurrentMillis() - appInstallTimestamp)
    }
}
