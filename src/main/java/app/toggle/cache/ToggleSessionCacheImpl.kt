/*
 * Keeps toggle values in an in-memory map. Lookups return CacheHit with the stored value or
 * CacheMiss. Storing overwrites any earlier value for that key, and reset empties the map.
 */
package app.toggle.cache

import de.bravivan.toggles.domain.model.ToggleSessionCacheResult

class ToggleSessionCacheImpl() : ToggleSessionCache {

    private val values = mutableMapOf<String, Boolean>()

    override fun getValue(key: String): ToggleSessionCacheResult {
        // A stored false still counts as a hit, because only a missing key makes the map return
        // null.
        return values[key]?.let {
            ToggleSessionCacheResult.CacheHit(it)
        } ?: ToggleSessionCacheResult.CacheMiss
    }
    override fun storeValue(key: String, value: Boolean) {
        values[key] = value
    }

    override fun reset() {
        values.clear()
    }
}
