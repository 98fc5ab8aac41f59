/*
 * Reports whether a feature toggle is enabled by loading its configuration under the toggle's key.
 */
package de.bravivan.featuretoggle.domain

import de.bravivan.contract.featuretoggle.domain.model.FeatureToggle
import de.bravivan.core.models.Result
import de.bravivan.featuretoggle.domain.repository.ConfigurationRepository

class LoadConfigurationStatusUseCaseImpl(
    private val repository: ConfigurationRepository
) {
    suspend operator fun invoke(toggle: FeatureToggle): Result<Boolean> {
        // The continuation keeps only the loaded configuration's isEnabled flag.
        return repository.loadConfiguration(toggle.key).then {
            Result.Success(it.isEnabled)
        }
    }
}
