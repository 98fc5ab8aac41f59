// Stands in for the cache of the Usercentrics consent SDK (not served by the registry), under the
// package the app's copy of its shared services (app.alignment.SharedServices) imports.
package storage

/** The SDK's cached entries for this process, kept in memory; clear() drops them all. */
class CacheStore {
    private val entries = mutableMapOf<String, Any?>()

    fun clear() {
        synchronized(entries) { entries.clear() }
    }
}
