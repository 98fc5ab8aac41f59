/*
 * Debug toggle repository that forwards every read and write to a LocalStorageBooleanStore.
 * Country-specific toggles share that store under the composite key "key-country", so key "chat"
 * with country "DE" is stored as "chat-DE".
 */
package debugtoggle

import app.feature.factory.LocalStorageBooleanStore
import de.bravivan.debugtoogle.domain.DebugToggleRepository

class DebugToggleRepositoryImpl(
    private val debugToggleLocalDataSource: LocalStorageBooleanStore
) : DebugToggleRepository {
    /**
     * Returns the stored value, or default when nothing is stored for the key.
     */
    override suspend fun getToggleValue(key: String, default: Boolean): Boolean {
        return debugToggleLocalDataSource.getBoolean(key, default)
    }

    /**
     * A null enabled is passed through unchanged to setNullableBoolean, so the store alone decides
     * what a null write means.
     */
    override suspend fun setFeatureEnabled(key: String, enabled: Boolean?) {
        return debugToggleLocalDataSource.setNullableBoolean(key, enabled)
    }

    override suspend fun getToggleOverwriteValue(key: String): Boolean? {
        return debugToggleLocalDataSource.getBoolean(key)
    }

    override suspend fun setToggleByCountry(key: String, country: String, enabled: Boolean?) {
        debugToggleLocalDataSource.setNullableBoolean("$key-$country", enabled)
    }

    /**
     * Reads the composite key written by setToggleByCountry, through the same single-argument
     * getBoolean overload that getToggleOverwriteValue uses.
     */
    override suspend fun getToggleByCountry(key: String, country: String): Boolean {
        return debugToggleLocalDataSource.getBoolean("$key-$country")
    }
}
