/*
 * Stores the mutual-match timestamp as one long in PreferenceStore; the getter and setter must use
 * the same key string.
 */
package matching.storage

import app.preferences.PreferenceStore

class LocalMutualMatchTimestampRepository(
    private val localStorage: PreferenceStore
) : MutualMatchTimestampRepository {

    override suspend fun getMutualMatchTimestamp(): Long? {
        return localStorage.getLong("MUTUAL_MATCH_TIMESTAMP")
    }

    override suspend fun saveMutualMatchTimestamp(timestamp: Long) {
        localStorage.setLong("MUTUAL_MATCH_TIMESTAMP", timestamp)
    }
}
