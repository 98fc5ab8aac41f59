// Stands in for the ETag cache storage of the Usercentrics consent SDK (not served by the registry),
// under the package of the app's copy of its repository base (app.repository.BaseRepository).
package app.repository

/** The last full answer of each cache key and its Last-Modified value, kept for this process. */
class EtagCacheStorage {

    /** A cached answer body and when it was stored (an HTTP date). */
    data class Entry(val body: String, val lastModified: String)

    private val entries = mutableMapOf<String, Entry>()

    fun get(key: String): Entry? = synchronized(entries) { entries[key] }

    fun put(key: String, entry: Entry) {
        synchronized(entries) { entries[key] = entry }
    }
}
