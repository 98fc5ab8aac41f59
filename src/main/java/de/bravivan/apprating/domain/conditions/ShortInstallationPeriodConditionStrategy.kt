/*
 * Passes when more than one whole day has passed since installation, or when the
 * ShortInstallationTimeToggle debug toggle is enabled.
 */
package de.bravivan.apprating.domain.conditions

import de.bravivan.contract.featuretoggle.domain.IsDebugToggleEnabledUseCase
import de.bravivan.rating.domain.model.ShortInstallationTimeToggle
import java.util.concurrent.TimeUnit
import app.time2.TimeSource

class ShortInstallationPeriodConditionStrategy(
    private val timeProvider: TimeSource,
    private val isDebugToggleEnabled: IsDebugToggleEnabledUseCase,
) : AppRatingDialogConditionStrategy {
    override suspend fun invoke(params: AppRatingDialogConditionStrategy.Params): Boolean {
        val appInstallationTime = params.ratingParams.appInstallTimestamp
        val currentTime = timeProvider.getCurrentMillis()
        // Because toDays truncates, 47 hours gives 1 and fails, so at least 48 hours are needed.
        // The toggle is queried only when this check is false.
        val isLongerThanThreshold =
            TimeUnit.MILLISECONDS.toDays(currentTime - appInstallationTime) > APP_INSTALLED_SHORT_THRESHOLD

        return isLongerThanThreshold || isDebugToggleEnabled(ShortInstallationTimeToggle)
    }

    companion object {
        private const val APP_INSTALLED_SHORT_THRESHOLD = 1L
    }
}
