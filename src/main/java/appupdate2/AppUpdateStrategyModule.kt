/*
 * Chooses the strategy that decides whether to check for an app update. The debug-toggle strategy
 * is used only when the isActive flag of the passed ConsentStatus is true and the
 * AlwaysForceAppUpdateCheckToggle feature is enabled. In every other case the daily strategy is
 * built from the preference store and time source.
 */
package appupdate2

import de.bravivan.appupdate.forceupdate.domain.DailyShouldCheckForAppUpdateStrategy
import de.bravivan.appupdate.forceupdate.domain.DebugToggleShouldCheckForAppUpdateStrategy
import de.bravivan.appupdate.forceupdate.domain.ShouldCheckForAppUpdateStrategy
import de.bravivan.appupdate.forceupdate.domain.model.AlwaysForceAppUpdateCheckToggle
import de.bravivan.contract.featuretoggle.domain.IsFeatureEnabledUseCase
import app.preferences.PreferenceStore
import app.time2.TimeSource
import kotlinx.coroutines.runBlocking
import settings.ConsentStatus

class AppUpdateStrategyModule {

    fun providesShouldCheckForAppUpdateStrategy(
        buildConfigWrapper: ConsentStatus,
        isFeatureEnabledUseCase: IsFeatureEnabledUseCase,
        localStorage: PreferenceStore,
        timeProvider: TimeSource
    ): ShouldCheckForAppUpdateStrategy {
        val isDebug = buildConfigWrapper.isActive
        // The toggle is always queried, independent of the build type
        val isDebugToggleEnabled = runBlocking { isFeatureEnabledUseCase(AlwaysForceAppUpdateCheckToggle) }
        // Both conditions must hold: with isActive true and the toggle off, the daily strategy is
        // returned.
        return if (isDebug && isDebugToggleEnabled) {
            DebugToggleShouldCheckForAppUpdateStrategy()
        } else {
            DailyShouldCheckForAppUpdateStrategy(localStorage, timeProvider)
        }
    }
}
