/*
 * Passes when the whole days since installation are at least three and below thirty, or when the
 * ShortInstallationTimeToggle debug toggle is enabled.
 */
package de.bravivan.apprating.domain.conditions

import de.bravivan.contract.featuretoggle.domain.IsDebugToggleEnabledUseCase
import de.bravivan.rating.domain.model.ShortInstallationTimeToggle
import java.util.concurrent.TimeUnit
import app.time2.TimeSource

class MediumInstallationPeriodConditionStrategy(
    private val timeProvider: TimeSource,
    private val isDebugToggleEnabled: IsDebugToggleEnabledUseCase,
) : AppRatingDialogConditionStrategy {
    override suspend fun invoke(params: AppRatingDialogConditionStrategy.Params): Boolean {
        val appInstallationTime = params.ratingParams.appInstallTimestamp
        val currentTime = timeProvider.getCurrentMillis()
        // Both bounds use the same truncated day count. 2 days and 23 hours gives 2 and fails the
        // lower bound, 29 days and 23 hours gives 29 and passes, and exactly 30 days fails the
        // upper bound.
        val isLongerThanMinThreshold =
            TimeUnit.MILLISECONDS.toDays(currentTime - appInstallationTime) >= APP_INSTALLED_MIN_THRESHOLD
        val isLessThanMaxThreshold =
            TimeUnit.MILLISECONDS.toDays(currentTime - appInstallationTime) < APP_INSTALLED_MAX_THRESHOLD

        return (isLongerThanMinThreshold && isLessThanMaxThreshold) ||
            isDebugToggleEnabled(ShortInstallationTimeToggle)
    }

    companion object {
        private const val APP_INSTALLED_MIN_THRESHOLD = 3L
        private const val APP_INSTALLED_MAX_THRESHOLD = 30L
    }
}
