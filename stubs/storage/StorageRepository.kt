// Stands in for the storage repository of the Usercentrics consent SDK (not served by the registry),
// under the package the app's copy of its shared services (app.alignment.SharedServices) imports.
package storage

/** The SDK's stored values for this process, kept in memory; clear() forgets them all. */
class StorageRepository {
    private val values = mutableMapOf<String, Any?>()

    fun clear() {
        synchronized(values) { values.clear() }
    }
}
