/*
 * Builds a DataStorePreferenceStore around a caller-supplied DataStore. It passes the injected
 * JsonConverter and Logger, with NoOpStringCipher as the string cipher.
 */
package app.preferences

import app.serialization.JsonConverter

import crash.reporting.Logger

import crypto.NoOpStringCipher

import androidx.datastore.core.DataStore

import androidx.datastore.preferences.core.Preferences

class DataStorePreferenceStoreFactory(
    private val jsonSerializer: JsonConverter,
    private val crashManager: Logger,
) : PreferenceStoreFactory {
    /**
     * Each call constructs a new store object, so callers that want one store per DataStore must
     * keep the result.
     */
    override fun create(dataStore: DataStore<Preferences>): PreferenceStore {
        return DataStorePreferenceStore(
            dataStore = dataStore,
            stringCipher = NoOpStringCipher,
            jsonConverter = jsonSerializer,
            crashManager = crashManager
        )
    }
}
