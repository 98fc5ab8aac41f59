/*
 * Turns the repository's configuration stream for a toggle key into a stream of enabled flags,
 * emitting one Boolean per upstream result.
 */
package de.bravivan.featuretoggle.domain

import de.bravivan.contract.featuretoggle.domain.model.FeatureToggle
import de.bravivan.core.models.Result
import de.bravivan.featuretoggle.domain.repository.ConfigurationRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class ObserveConfigurationStatusFromCacheUseCase(
    private val repository: ConfigurationRepository
) {

    operator fun invoke(toggle: FeatureToggle): Flow<Boolean> {
        return repository.observeConfiguration(toggle.key).map {
            // Errors arrive as values, not exceptions, so each one maps to false and the stream
            // keeps running.
            when (it) {
                is Result.Error -> false
                is Result.Success -> it.data.isEnabled
            }
        }
    }
}
