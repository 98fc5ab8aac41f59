/*
 * Declares a key-value preference contract with suspend setters and getters, read-modify-write
 * updates, and Flow-based observers for booleans, ints and typed values.
 */
package app.preferences

import kotlinx.coroutines.flow.Flow

interface PreferenceStore {
    suspend fun setBoolean(key: String, value: Boolean?): Boolean
    suspend fun setInt(key: String, value: Int?): Boolean
    suspend fun setString(key: String, value: String): Boolean
    suspend fun setLong(key: String, value: Long?): Boolean
    /**
     * The Class token is needed because T is erased at runtime.
     */
    suspend fun <T> setValue(key: String, item: T?, type: Class<T>): Boolean

    fun observeBoolean(key: String, defaultValue: Boolean): Flow<Boolean>
    /**
     * Unlike observeBoolean, the emitted Int is nullable even though a default is given.
     */
    fun observeInt(key: String, defaultValue: Int): Flow<Int?>
    fun <T> observeValue(key: String, type: Class<out T>, defaultValue: T?): Flow<T?>

    suspend fun getInt(key: String): Int?
    suspend fun getString(key: String): String?
    suspend fun getLong(key: String): Long?
    suspend fun getLong(key: String, defaultValue: Long): Long = getLong(key) ?: defaultValue
    suspend fun <T> getValue(key: String, type: Class<T>): T?

    suspend fun getStringOrDefault(key: String, default: String): String
    suspend fun getBooleanOrDefault(key: String, default: Boolean): Boolean
    suspend fun <T> getValueOrDefault(key: String, type: Class<T>, default: T): T

    /**
     * update receives the current value or null and may return null.
     */
    suspend fun <T> updateValue(key: String, type: Class<T>, update: (T?) -> T?): Boolean
    suspend fun updateInt(key: String, defaultValue: Int, update: Int.() -> Int): Boolean
    suspend fun putLong(key: String, defaultValue: Long): Long

    suspend fun containsKey(key: String): Boolean
}
