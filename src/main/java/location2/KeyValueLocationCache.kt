/*
 * Reads the injected and cached locations from separate storage keys, giving null when a key is
 * absent; caching writes only the cached-location key.
 */
package location2

import storage.KeyValueStorage
import storage.StorageKey

class KeyValueLocationCache(
    private val keyValueStorage: KeyValueStorage
) : LocationCache {

    override fun getInjectedLocation(): String? =
        keyValueStorage.getString(StorageKey.INJECTED_LOCATION.key(), null)

    override fun getCachedLocation(): String? =
        keyValueStorage.getString(StorageKey.LOCATION_CACHE.key(), null)

    override fun cacheLocation(location: String) {
        keyValueStorage.put(StorageKey.LOCATION_CACHE.key(), location)
    }
}
