/*
 * Condition that passes once at least one whole day has elapsed since the app rating was shown;
 * before that, the result is whatever the ForceDordeRia debug toggle reports.
 */
package de.bravivan.dorderia.domain.condition

import de.bravivan.contract.featuretoggle.domain.IsDebugToggleEnabledUseCase
import de.bravivan.rating.domain.model.ForceDordeRiaToggle
import de.bravivan.rating.domain.model.RatingParams
import java.util.concurrent.TimeUnit
import app.time2.TimeSource

class AppRatingTimeGapConditionStrategy(
    private val timeProvider: TimeSource,
    private val isDebugToggleEnabled: IsDebugToggleEnabledUseCase
) : DordeRiaDialogConditionStrategy {
    /**
     * Date gap between when AppRating dialog was shown and UC Rating dialog to be shown
     */
    private val SHOW_UC_RATING_AFTER_APP_RATING_TIME_GAP_DAYS = 1 // 1 day gap

    override suspend fun invoke(stored: RatingParams.Stored): Boolean =
        with(stored) {
            // toDays truncates toward zero, so 23 hours gives 0 and 36 hours gives 1; a shown
            // timestamp in the future also yields less than 1.
            val daysBetween =
                TimeUnit.MILLISECONDS.toDays(
                    timeProvider.getCurrentMillis() - appRatingShownTimestamp
                )

            // Below the one-day gap, the debug toggle decides the result.
            if (daysBetween < SHOW_UC_RATING_AFTER_APP_RATING_TIME_GAP_DAYS) {
                return isDebugToggleEnabled(ForceDordeRiaToggle)
            }

            return true
        }
}
