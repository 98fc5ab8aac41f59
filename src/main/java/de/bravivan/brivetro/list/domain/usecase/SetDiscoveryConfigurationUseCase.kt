/*
 * Reads two feature toggles and stores the resulting discovery configuration in the repository.
 * The lifestyle toggle is checked first, and the occupation toggle is queried only when lifestyle
 * tags are on, so its value matters only inside WithLifestyle. Callers run invoke, which builds
 * the configuration first and then assigns it.
 */
package de.bravivan.brivetro.list.domain.usecase

import de.bravivan.contract.featuretoggle.domain.IsFeatureEnabledUseCase
import de.bravivan.brivetro.list.domain.model.DiscoveryConfiguration
import de.bravivan.brivetro.list.domain.model.LifestyleTagsOnDiscoveryCardToggle
import de.bravivan.brivetro.list.domain.model.OccupationTagOnDiscoveryCardToggle
import de.bravivan.brivetro.list.domain.repository.DiscoveryConfigurationRepository

class SetDiscoveryConfigurationUseCase(
    private val isFeatureEnabled: IsFeatureEnabledUseCase,
    private val discoveryConfigurationRepository: DiscoveryConfigurationRepository,
) {
    private suspend fun createConfiguration(): DiscoveryConfiguration {
        val lifestyleTagsEnabled = isFeatureEnabled(
            LifestyleTagsOnDiscoveryCardToggle,
        )

        // Returning early skips the second toggle lookup entirely.
        if (lifestyleTagsEnabled.not()) return DiscoveryConfiguration.WithoutLifestyle

        val withOccupiedTag = isFeatureEnabled(
            OccupationTagOnDiscoveryCardToggle,
        )

        return DiscoveryConfiguration.WithLifestyle(withOccupiedTag)
    }

    suspend operator fun invoke() {
        val configuration = createConfiguration()
        discoveryConfigurationRepository.configuration =
            configuration
    }
}
