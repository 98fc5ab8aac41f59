/*
 * Contract for caching boolean toggle values by string key, with lookups answered as a
 * ToggleSessionCacheResult and a full reset.
 */
package app.toggle.cache

import de.bravivan.toggles.domain.model.ToggleSessionCacheResult

interface ToggleSessionCache {
    fun getValue(key: String): ToggleSessionCacheResult
    fun storeValue(key: String, value: Boolean)
    fun reset()
}
