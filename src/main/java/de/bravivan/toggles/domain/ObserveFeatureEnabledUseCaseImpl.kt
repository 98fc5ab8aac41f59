/*
 * Turns a toggle into a flow of enabled states. Debug toggles emit their current value once,
 * feature toggles follow their observed value, and any other toggle type throws. Each emitted
 * value then passes through a session check. Toggles marked stable for the session keep the first
 * value they see, held in the session repository until it is reset.
 */
package de.bravivan.toggles.domain

import de.bravivan.contract.featuretoggle.domain.ObserveFeatureEnabledUseCase
import de.bravivan.contract.featuretoggle.domain.model.DebugToggle
import de.bravivan.contract.featuretoggle.domain.model.FeatureToggle
import de.bravivan.contract.featuretoggle.domain.model.Toggle
import de.bravivan.toggles.domain.model.ToggleSessionCacheResult
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map

internal class ObserveFeatureEnabledUseCaseImpl(
    private val getCurrentDebugToggleValue: GetCurrentDebugToggleValueUseCase,
    private val observeCurrentFeatureToggleValue: ObserveCurrentFeatureToggleValueUseCase,
    private val toggleSessionRepository: ToggleSessionRepository,
) : ObserveFeatureEnabledUseCase {
    override suspend fun invoke(toggle: Toggle): Flow<Boolean> {
        // Each branch yields a Flow so the session mapping below treats debug and feature toggles
        // alike.
        val toggleValues = when (toggle) {
            is DebugToggle -> flowOf(getCurrentDebugToggleValue(toggle))
            is FeatureToggle -> observeCurrentFeatureToggleValue(toggle)
            else -> throw IllegalArgumentException("${toggle.key} is neither a feature nor a debug toggle")
        }
        return toggleValues.map { value -> getSessionToggleValueIfStable(toggle, value) }
    }

    /**
     * The first call for a key stores and returns the incoming value, and later calls return the
     * cached one. For example, emissions true then false give true, true.
     */
    private fun getSessionToggleValueIfStable(toggle: Toggle, value: Boolean): Boolean {
        var newValue = value
        if (toggle.stableForSession) {
            // Session toggles should not be updated (regardless of changes to the underlying flow)
            synchronized(toggle) {
                // The lock covers both the lookup and the store, so callers sharing this toggle
                // instance cannot both miss and store different values.
                when (val cacheResult = toggleSessionRepository.getCachedValue(toggle.key)) {
                    is ToggleSessionCacheResult.CacheHit -> {
                        newValue = cacheResult.value
                    }
                    is ToggleSessionCacheResult.CacheMiss -> {
                        toggleSessionRepository.storeValue(toggle.key, value)
                    }
                }
            }
        }
        return newValue
    }
}
