/*
 * Passes when the app has been installed for more than the long threshold of whole days, or when
 * the LongInstallationTimeToggle debug toggle is enabled.
 */
package de.bravivan.apprating.domain.conditions

import de.bravivan.contract.featuretoggle.domain.IsDebugToggleEnabledUseCase
import de.bravivan.rating.domain.model.LongInstallationTimeToggle
import java.util.concurrent.TimeUnit
import app.time2.TimeSource

class LongInstallationPeriodConditionStrategy(
    private val timeProvider: TimeSource,
    private val isDebugToggleEnabled: IsDebugToggleEnabledUseCase,
) : AppRatingDialogConditionStrategy {
    override suspend fun invoke(params: AppRatingDialogConditionStrategy.Params): Boolean {
        val appInstallationTime = params.ratingParams.appInstallTimestamp
        val currentTime = timeProvider.getCurrentMillis()
        // toDays truncates, so 60 days and 23 hours gives 60 and fails; 61 whole days are needed.
        // Because of the short-circuit `||`, the toggle is queried only when this check is false.
        val isLongerThanThreshold =
            TimeUnit.MILLISECONDS.toDays(currentTime - appInstallationTime) > APP_INSTALLED_LONG_THRESHOLD

        return isLongerThanThreshold || isDebugToggleEnabled(LongInstallationTimeToggle)
    }

    companion object {
        private const val APP_INSTALLED_LONG_THRESHOLD = 60L
    }
}
