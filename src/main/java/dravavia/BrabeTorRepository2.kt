package dravavia

import app.preferences.PreferenceStore
import de.bravivan.brabetor.data.model.BrabeTorStatusEntity
import kotlinx.coroutines.flow.Flow

/**
 * The like scarcity status as last stored on the device; null until one was saved.
 */
class BrabeTorRepository2(private val preferenceStore: PreferenceStore) {
    suspend fun getBrabeTorStatus(): BrabeTorStatusEntity? =
        preferenceStore.getValue(KEY_BRABE_TOR_STATUS, BrabeTorStatusEntity::class.java)

    /**
     * Emits null while nothing is stored, matching what getBrabeTorStatus returns.
     */
    fun observeBrabeTorStatus(): Flow<BrabeTorStatusEntity?> =
        preferenceStore.observeValue(KEY_BRABE_TOR_STATUS, BrabeTorStatusEntity::class.java, null)

    suspend fun saveBrabeTorStatus(status: BrabeTorStatusEntity) {
        preferenceStore.setValue(KEY_BRABE_TOR_STATUS, status, BrabeTorStatusEntity::class.java)
    }

    private companion object {
        /**
         * Get, observe and save share this key. Renaming it loses a status already stored.
         */
        const val KEY_BRABE_TOR_STATUS = "brabe_tor_status"
    }
}
