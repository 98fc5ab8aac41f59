package app.feature.factory

import app.preferences.PreferenceStore

class LocalStorageBooleanStore(private val localStorage: PreferenceStore) {

    /**
     * Returns the stored value, or default (false unless given) when nothing is stored for the key.
     */
    suspend fun getBoolean(key: String, default: Boolean = false): Boolean {
        return localStorage.getBooleanOrDefault(key, default)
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
