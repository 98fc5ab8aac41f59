/*
 * Builds a flow of one feature toggle's effective boolean by combining the cached remote
 * configuration status with the cached user configuration value. Each combined value then passes
 * through a debug overwrite check before reaching the collector.
 */
package de.bravivan.toggles.domain

import de.bravivan.contract.featuretoggle.domain.model.FeatureToggle
import de.bravivan.debugtoogle.domain.DebugToggleRepository
import de.bravivan.featuretoggle.domain.ObserveConfigurationStatusFromCacheUseCase
import de.bravivan.userconfiguration.domain.usecase.ObserveUserConfigurationFromCacheUseCase
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map
import settings.ConsentStatus

class ObserveCurrentFeatureToggleValueUseCase(
    private val debugToggleRepository: DebugToggleRepository,
    private val observeUserConfigurationFromCache: ObserveUserConfigurationFromCacheUseCase,
    private val buildConfigWrapper: ConsentStatus,
    private val observeConfigurationStatusFromCacheUseCase: ObserveConfigurationStatusFromCacheUseCase
) {
    /**
     * Returns a flow without collecting it. For example, with requiresUserLogin false, remote true
     * and user false, the result is true; with remote false, the user value is emitted.
     */
    suspend operator fun invoke(toggle: FeatureToggle) =
        combine(
            observeConfigurationStatusFromCacheUseCase.invoke(toggle),
            observeUserConfigurationFromCache.invoke().map {
                // toggle.defaultValue is passed to get as the fallback for this key.
                it.get(toggle.key, toggle.defaultValue)
            }
        ) { remoteValue, userConfigValue ->
            // An enabled remote value wins only for toggles that don't require a logged-in user
            if (!toggle.requiresUserLogin && remoteValue) remoteValue else userConfigValue
        }.map {
            // The overwrite is read once per combined emission, so changing only a debug overwrite
            // emits nothing new.
            checkOverwriteForDevDebugBuilds(
                toggle = toggle,
                toggleConfiguration = it
            )
        }

    /**
     * Only while buildConfigWrapper.isActive does a stored debug overwrite replace the computed
     * value; a null overwrite keeps the computed value.
     */
    private suspend fun checkOverwriteForDevDebugBuilds(
        toggle: FeatureToggle,
        toggleConfiguration: Boolean
    ): Boolean =
        if (buildConfigWrapper.isActive)
            (debugToggleRepository.getToggleOverwriteValue(toggle.key) ?: toggleConfiguration)
        else toggleConfiguration
}
