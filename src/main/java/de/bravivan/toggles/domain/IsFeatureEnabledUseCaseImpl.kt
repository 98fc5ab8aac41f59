/*
 * Decides whether a toggle is enabled by picking the feature or debug value use case from the
 * toggle's type. For toggles marked stableForSession, the first value computed is stored in the
 * session repository, and later calls return that stored value.
 */
package de.bravivan.toggles.domain

import de.bravivan.contract.featuretoggle.domain.IsFeatureEnabledUseCase
import de.bravivan.contract.featuretoggle.domain.model.DebugToggle
import de.bravivan.contract.featuretoggle.domain.model.FeatureToggle
import de.bravivan.contract.featuretoggle.domain.model.Toggle
import de.bravivan.toggles.domain.model.ToggleSessionCacheResult

internal class IsFeatureEnabledUseCaseImpl(
    private val getCurrentDebugToggleValue: GetCurrentDebugToggleValueUseCase,
    private val getCurrentFeatureToggleValue: GetCurrentFeatureToggleValueUseCase,
    private val toggleSessionRepository: ToggleSessionRepository
) : IsFeatureEnabledUseCase {

    // Returns the value cached for this session, storing the given value on the first lookup.
    private fun getSessionToggleValue(toggle: Toggle, value: Boolean): Boolean {
        // Locking on the toggle object makes check-then-store atomic for callers sharing that
        // instance, so concurrent first lookups store only one value.
        synchronized(toggle) {
            val cacheResult = toggleSessionRepository.getCachedValue(toggle.key)
            return when (cacheResult) {
                is ToggleSessionCacheResult.CacheHit -> cacheResult.value
                is ToggleSessionCacheResult.CacheMiss -> {
                    toggleSessionRepository.storeValue(toggle.key, value)
                    value
                }
            }
        }
    }

    override suspend operator fun invoke(toggle: Toggle): Boolean {
        val currentToggleValueUseCase = when (toggle) {
            is FeatureToggle -> getCurrentFeatureToggleValue
            is DebugToggle -> getCurrentDebugToggleValue
            else -> throw IllegalArgumentException("${toggle.key} is neither a feature nor a debug toggle")
        }

        return if (toggle.stableForSession) {
            // The current value is still computed on every call, even when the cached value will
            // be returned.
            currentToggleValueUseCase(toggle).let {
                getSessionToggleValue(toggle, it)
            }
        } else {
            currentToggleValueUseCase(toggle)
        }
    }
}
