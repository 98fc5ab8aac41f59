/*
 * Contract for reading and saving one mutual-match timestamp; null means no value.
 */
package matching.storage

interface MutualMatchTimestampRepository {

    suspend fun getMutualMatchTimestamp(): Long?

    suspend fun saveMutualMatchTimestamp(timestamp: Long)
}
