package app.feature.factory

import app.preferences.PreferenceStore

class LocalStorageBooleanStore(private val localStorage: PreferenceStore) {

    /**
     * Returns whether the key exists at all, not the stored value, so a stored false still reads
     * as true.
     */
    suspend fun getBoolean(key: String): Boolean {
        return localStorage.containsKey(key)
    }

    suspend fun setBoolean(key: String, value: Boolean): Boolean {
        return localStorage.setBoolean(key, value)
    }

    /**
     * Passing null goes straight to the store's nullable setter.
     */
    suspend fun setNullableBoolean(key: String, value: Boolean?) {
        localStorage.setBoolean(key, value)
    }
}
