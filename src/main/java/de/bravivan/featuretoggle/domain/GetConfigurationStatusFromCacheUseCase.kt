/*
 * Looks up a toggle's stored configuration by its key without suspending and reduces the result to
 * an on/off flag.
 */
package de.bravivan.featuretoggle.domain

import de.bravivan.contract.featuretoggle.domain.model.FeatureToggle
import de.bravivan.core.models.Result
import de.bravivan.featuretoggle.domain.repository.ConfigurationRepository

class GetConfigurationStatusFromCacheUseCase(
    private val repository: ConfigurationRepository
) {
    operator fun invoke(toggle: FeatureToggle): Boolean {
        // Any error result yields false, so the feature reads as off whenever the lookup fails.
        return when (val configuration = repository.getConfiguration(toggle.key)) {
            is Result.Error -> false
            is Result.Success -> configuration.data.isEnabled
        }
    }
}
