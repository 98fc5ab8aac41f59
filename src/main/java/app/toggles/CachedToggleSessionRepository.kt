/*
 * Implements the toggle session repository by passing every call straight to the session cache,
 * with no logic of its own. Results and missing-key behaviour therefore come from the cache.
 */
package app.toggles

import app.toggle.cache.ToggleSessionCache
import de.bravivan.toggles.domain.ToggleSessionRepository
import de.bravivan.toggles.domain.model.ToggleSessionCacheResult

class CachedToggleSessionRepository(private val cache: ToggleSessionCache): ToggleSessionRepository {
    override fun getCachedValue(key: String): ToggleSessionCacheResult {
        return cache.getValue(key)
    }

    override fun reset() {
        return cache.reset()
    }

    override fun storeValue(key: String, value: Boolean) {
        cache.storeValue(key, value)
    }
}
