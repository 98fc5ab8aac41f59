/*
 * Condition that passes once four whole days have elapsed since install; before that, the result
 * is whatever the ForceDordeRia debug toggle reports.
 */
package de.bravivan.dorderia.domain.condition

import de.bravivan.contract.featuretoggle.domain.IsDebugToggleEnabledUseCase
import de.bravivan.rating.domain.model.ForceDordeRiaToggle
import de.bravivan.rating.domain.model.RatingParams
import java.util.concurrent.TimeUnit
import app.time2.TimeSource

class FourDaysInstallationPeriodConditionStrategy(
    private val timeProvider: TimeSource,
    private val isDebugToggleEnabled: IsDebugToggleEnabledUseCase
) : DordeRiaDialogConditionStrategy {
    /**
     * How many days after installation to show UC Rating dialog
     */
    private val SHOW_UC_RATING_AFTER_DAYS_SINCE_INSTALLATION = 4

    override suspend fun invoke(stored: RatingParams.Stored): Boolean =
        with(stored) {
            // toDays truncates, so 3 days 23 hours gives 3 and still blocks, while exactly 4 days
            // passes.
            val daysBetweenInstallAndToday =
                TimeUnit.MILLISECONDS.toDays(
                    timeProvider.getCurrentMillis() - appInstallTimestamp
                )

            // Under four days the condition fails unless the debug toggle is enabled.
            if (daysBetweenInstallAndToday < SHOW_UC_RATING_AFTER_DAYS_SINCE_INSTALLATION) {
                return isDebugToggleEnabled(ForceDordeRiaToggle)
            }

            return true
        }
}
