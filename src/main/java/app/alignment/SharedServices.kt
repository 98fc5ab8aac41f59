/*
 * Process-wide single storage and cache instances; resetAll clears storage first, then cache.
 */
package app.alignment

import storage.CacheStore
import storage.StorageRepository

object SharedServices {
    val storage = StorageRepository()
    val cache = CacheStore()

    fun resetAll() {
        storage.clear()
        cache.clear()
    }
}
