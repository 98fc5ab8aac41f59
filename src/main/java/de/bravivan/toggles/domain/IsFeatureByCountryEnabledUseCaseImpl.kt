/*
 * Decides whether a feature toggle is on for a given country. When the injected ConsentStatus
 * reports isActive, a debug value takes precedence. Otherwise, or when inactive, the configuration
 * repository decides, and any error result counts as disabled.
 */
package de.bravivan.toggles.domain

import de.bravivan.contract.featuretoggle.domain.IsFeatureByCountryEnabledUseCase
import de.bravivan.contract.featuretoggle.domain.model.FeatureToggle
import de.bravivan.core.models.Result
import de.bravivan.debugtoogle.domain.DebugToggleRepository
import de.bravivan.featuretoggle.domain.repository.ConfigurationRepository
import settings.ConsentStatus

internal class IsFeatureByCountryEnabledUseCaseImpl(
    private val repository: ConfigurationRepository,
    private val debugToggleRepository: DebugToggleRepository,
    private val buildConfigWrapper: ConsentStatus
) : IsFeatureByCountryEnabledUseCase {

    override suspend fun invoke(
        toggle: FeatureToggle,
        country: String
    ) = if (buildConfigWrapper.isActive) {
        val debugValue = debugToggleRepository.getToggleByCountry(toggle.key, country)

        // Only a null debug value falls back to the configuration; a debug value of false is kept.
        debugValue ?: getToggleByCountry(toggle.key, country)
    } else {
        getToggleByCountry(toggle.key, country)
    }

    private suspend fun getToggleByCountry(key: String, country: String) =
        when (val featureToggle = repository.loadConfigurationByCountry(key, country)) {
            is Result.Error -> false
            is Result.Success -> featureToggle.data.isEnabled
        }
}
