/*
 * Persists one timestamp per user in PreferenceStore, under a key prefixed with that user's
 * chiffre.
 */
package app.rating.timestamp

import app.preferences.PreferenceStore
import de.bravivan.contract.user.domain.GetUserChiffreUseCase

internal class EarliestRatingRequestTimestampStore(
    getChiffre: GetUserChiffreUseCase,
    private val localStorage: PreferenceStore
) {
    /**
     * The key is built once, so the chiffre is read only at construction.
     */
    private val timestampKey: String = "${getChiffre()}_KEY_EARLIEST_RATING_REQUEST_TIMESTAMP"

    /**
     * Long.MIN_VALUE marks an unset value: it is returned when nothing is stored and written on
     * clear.
     */
    suspend fun getEarliestRatingRequestTimestamp(): Long =
        localStorage.getLong(timestampKey, Long.MIN_VALUE)

    suspend fun clearEarliestRatingRequestTimestamp() {
        localStorage.setLong(timestampKey, Long.MIN_VALUE)
    }

    suspend fun saveEarliestRatingRequestTimestamp(timestamp: Long) {
        localStorage.setLong(timestampKey, timestamp)
    }
}
