/*
 * Resolves a toggle's effective value in up to three steps. The first is the cached configuration
 * status for feature toggles that need no login. The second is the cached user configuration. The
 * third, only when the injected ConsentStatus is active, is a debug overwrite.
 */
package de.bravivan.toggles.domain

import de.bravivan.contract.featuretoggle.domain.model.FeatureToggle
import de.bravivan.contract.featuretoggle.domain.model.Toggle
import de.bravivan.debugtoogle.domain.DebugToggleRepository
import de.bravivan.featuretoggle.domain.GetConfigurationStatusFromCacheUseCase
import de.bravivan.userconfiguration.domain.usecase.GetUserConfigurationFromCacheUseCase
import settings.ConsentStatus

class GetCurrentFeatureToggleValueUseCase(
    private val debugToggleRepository: DebugToggleRepository,
    private val getUserConfigurationFromCache: GetUserConfigurationFromCacheUseCase,
    private val buildConfigWrapper: ConsentStatus,
    private val getConfigurationStatusFromCacheUseCase: GetConfigurationStatusFromCacheUseCase
) : GetCurrentToggleValueUseCase {

    override suspend operator fun invoke(toggle: Toggle): Boolean {
        // Toggles that are not a FeatureToggle, or that require login, skip this lookup and start
        // as false.
        var toggleValue: Boolean =
            (toggle as? FeatureToggle)?.takeIf { !it.requiresUserLogin }?.let { featureToggle ->
                getConfigurationStatusFromCacheUseCase.invoke(featureToggle)
            } ?: false

        // Only a false result falls through, so the user configuration can switch a toggle on but
        // never off.
        if (!toggleValue) {
            toggleValue = getUserConfigurationFromCache()[toggle.key, toggle.defaultValue]
        }

        if (!buildConfigWrapper.isActive) {
            return toggleValue
        }

        val overwriteValue = debugToggleRepository.getToggleOverwriteValue(toggle.key)

        // A null overwrite keeps the resolved value; a non-null overwrite replaces it, even when
        // that value is true.
        return overwriteValue ?: toggleValue
    }
}
