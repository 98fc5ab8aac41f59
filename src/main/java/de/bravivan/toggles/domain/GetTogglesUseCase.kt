/*
 * Builds a list that pairs each injected toggle with its value from the cached user configuration
 * and with its debug overwrite value.
 */
package de.bravivan.toggles.domain

import de.bravivan.contract.featuretoggle.domain.model.Toggle
import de.bravivan.debugtoogle.domain.DebugToggleRepository
import de.bravivan.debugtoogle.domain.model.ToggleWithValues
import de.bravivan.userconfiguration.domain.usecase.GetUserConfigurationFromCacheUseCase

class GetTogglesUseCase(
    private val debugToggleRepository: DebugToggleRepository,
    private val getUserConfigurationFromCache: GetUserConfigurationFromCacheUseCase,
    private val features: Set<@JvmSuppressWildcards Toggle>
) {

    /**
     * Runs through the set in order and reads the user configuration cache once per toggle; an
     * empty set gives an empty list.
     */
    suspend operator fun invoke(): List<ToggleWithValues> = features.map { feature ->
        val toggleValue = getUserConfigurationFromCache()[feature.key, feature.defaultValue]
        ToggleWithValues(
            feature,
            toggleValue,
            debugToggleRepository.getToggleOverwriteValue(feature.key)
        )
    }
}
