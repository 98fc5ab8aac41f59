/*
 * Passes when at least two whole days have passed since the stored Maybe later click time, or when
 * either installation-time debug toggle is enabled.
 */
package de.bravivan.apprating.domain.conditions

import de.bravivan.contract.featuretoggle.domain.IsDebugToggleEnabledUseCase
import de.bravivan.rating.domain.model.LongInstallationTimeToggle
import de.bravivan.rating.domain.model.ShortInstallationTimeToggle
import java.util.concurrent.TimeUnit
import app.time2.TimeSource

class TimePassedSinceMaybeLaterClickedConditionStrategy(
    private val timeProvider: TimeSource,
    private val isDebugToggleEnabled: IsDebugToggleEnabledUseCase,
) : AppRatingDialogConditionStrategy {
    override suspend fun invoke(params: AppRatingDialogConditionStrategy.Params): Boolean {
        val maybeLaterClickTime = params.ratingParams.maybeLaterButtonClickedTimestamp
        val currentTime = timeProvider.getCurrentMillis()
        // 47 hours truncates to 1 and fails, while 48 hours gives 2 and passes. A click time later
        // than now gives a negative count and fails. The toggles are queried in order, and each
        // only when all earlier checks were false.
        val isLongerThanThreshold =
            TimeUnit.MILLISECONDS.toDays(currentTime - maybeLaterClickTime) >= MAYBE_LATER_BUTTON_CLICKED_THRESHOLD

        return isLongerThanThreshold ||
            isDebugToggleEnabled(LongInstallationTimeToggle) ||
            isDebugToggleEnabled(ShortInstallationTimeToggle)
    }

    companion object {
        private const val MAYBE_LATER_BUTTON_CLICKED_THRESHOLD = 2L
    }
}
