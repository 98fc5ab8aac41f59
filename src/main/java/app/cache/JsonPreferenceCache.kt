/*
 * Converts objects to and from JSON with JsonConverter and leaves storage and in-memory caching to
 * SharedPreferencesManager, so repeated gets for a key reuse the cached object without parsing
 * again.
 */
package app.cache

import PB.e_2
import app.serialization.JsonConverter

/**
 * A cache for Json objects which values are also saved into SharedPreferences
 */
@e_2
class JsonPreferenceCache(
    private val jsonSerializer: JsonConverter,
    private val sharedPreferencesManager: SharedPreferencesManager
) {
    fun <T> get(key: String, cls: Class<T>): T? {
        return sharedPreferencesManager.read<T?>(key) { raw -> deserialize(cls, raw) }
    }

    fun remove(key: String) = sharedPreferencesManager.remove(key)

    /**
     * A null data removes the stored string instead of writing one.
     */
    fun <T : Any> put(key: String, data: T?) {
        sharedPreferencesManager.write(key, data) { nonNullData -> serialize(nonNullData) }
    }

    private fun <T> deserialize(cls: Class<T>, data: String): T {
        return jsonSerializer.fromJson<T>(data, cls)
    }

    private fun <T : Any> serialize(nonNullData: T): String? {
        return jsonSerializer.toJson(nonNullData)
    }
}
