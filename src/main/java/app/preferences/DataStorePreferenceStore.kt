package app.preferences

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.datastore.preferences.core.longPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import app.serialization.JsonConverter
import crash.reporting.Logger
import crypto.StringCipher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.withContext

/**
 * PreferenceStore over a Preferences DataStore. Strings go through the cipher on the way in and
 * out; other objects are kept as their JSON text, also through the cipher. A setter given null
 * removes the key. Failures to read or write are reported to the crash manager: a failed read
 * gives null (or the default), a failed write returns false.
 */
class DataStorePreferenceStore(
    private val dataStore: DataStore<Preferences>,
    private val stringCipher: StringCipher,
    private val jsonConverter: JsonConverter,
    private val crashManager: Logger,
) : PreferenceStore {

    /**
     * A null value removes the key. A later read then gives null, or the default, rather than
     * false.
     */
    override suspend fun setBoolean(key: String, value: Boolean?): Boolean = write(booleanPreferencesKey(key), value)

    override suspend fun setInt(key: String, value: Int?): Boolean = write(intPreferencesKey(key), value)

    /**
     * Only the cipher's output is stored; getString decrypts it again.
     */
    override suspend fun setString(key: String, value: String): Boolean =
        write(stringPreferencesKey(key), stringCipher.encrypt(value))

    override suspend fun setLong(key: String, value: Long?): Boolean = write(longPreferencesKey(key), value)

    /**
     * A null item removes the key instead of storing a JSON null.
     */
    override suspend fun <T> setValue(key: String, item: T?, type: Class<T>): Boolean =
        write(stringPreferencesKey(key), item?.let { stringCipher.encrypt(jsonConverter.toJsonAs(it, type)) })

    /**
     * The default is applied after the catch, so a failed read also emits defaultValue.
     */
    override fun observeBoolean(key: String, defaultValue: Boolean): Flow<Boolean> =
        observe { it[booleanPreferencesKey(key)] }.map { it ?: defaultValue }

    /**
     * Here the default is applied inside the block, so a failed read emits null, not defaultValue.
     */
    override fun observeInt(key: String, defaultValue: Int): Flow<Int?> =
        observe { it[intPreferencesKey(key)] ?: defaultValue }

    /**
     * A stored value that fails to decrypt or parse falls back to defaultValue.
     */
    override fun <T> observeValue(key: String, type: Class<out T>, defaultValue: T?): Flow<T?> =
        observe { preferences -> preferences[stringPreferencesKey(key)]?.let { decode(it, type) } ?: defaultValue }

    override suspend fun getInt(key: String): Int? = read { it[intPreferencesKey(key)] }

    override suspend fun getString(key: String): String? =
        read { preferences -> preferences[stringPreferencesKey(key)]?.let { stringCipher.decrypt(it) } }

    override suspend fun getLong(key: String): Long? = read { it[longPreferencesKey(key)] }

    override suspend fun <T> getValue(key: String, type: Class<T>): T? =
        read { preferences -> preferences[stringPreferencesKey(key)]?.let { decode(it, type) } }

    override suspend fun getStringOrDefault(key: String, default: String): String = getString(key) ?: default

    /**
     * Both a missing key and a failed read give the default.
     */
    override suspend fun getBooleanOrDefault(key: String, default: Boolean): Boolean =
        read { it[booleanPreferencesKey(key)] } ?: default

    override suspend fun <T> getValueOrDefault(key: String, type: Class<T>, default: T): T = getValue(key, type) ?: default

    /**
     * The update gets the stored value, or null when there is none; when it gives back null,
     * nothing is written and false is returned.
     */
    override suspend fun <T> updateValue(key: String, type: Class<T>, update: (T?) -> T?): Boolean {
        // getValue gives null both for a missing key and for one that fails to decode, so the
        // update sees the two cases the same.
        val updated = update(getValue(key, type)) ?: return false
        return setValue(key, updated, type)
    }

    override suspend fun updateInt(key: String, defaultValue: Int, update: Int.() -> Int): Boolean =
        runWrite {
            dataStore.edit { preferences ->
                val intKey = intPreferencesKey(key)
                // The read and the update run inside one edit. For example, with no value, a
                // default of 0 and update { this + 1 }, the stored value is 1.
                preferences[intKey] = (preferences[intKey] ?: defaultValue).update()
            }
        }

    /**
     * Stores defaultValue when the key has no value yet, and returns the value the key holds
     * afterwards.
     */
    override suspend fun putLong(key: String, defaultValue: Long): Long {
        val longKey = longPreferencesKey(key)
        // Returned unchanged when the edit fails before its transform runs.
        var stored = defaultValue
        runWrite {
            // The edit writes only when the key is absent; an existing value is kept and returned.
            dataStore.edit { preferences ->
                stored = preferences[longKey] ?: defaultValue.also { preferences[longKey] = it }
            }
        }
        return stored
    }

    /**
     * This matches by name across every key type, so an Int stored under the same name also
     * counts.
     */
    override suspend fun containsKey(key: String): Boolean =
        read { preferences -> preferences.asMap().keys.any { it.name == key } } ?: false

    /**
     * A failure to decrypt or parse is logged and read as absent.
     */
    private fun <T> decode(stored: String, type: Class<out T>): T? =
        runCatching { jsonConverter.fromJson(stringCipher.decrypt(stored), type) }
            .onFailure { crashManager.logException(it) }
            .getOrNull()

    private suspend fun <T> write(key: Preferences.Key<T>, value: T?): Boolean = runWrite {
        dataStore.edit { preferences ->
            if (value == null) preferences.remove(key) else preferences[key] = value
        }
    }

    /**
     * DataStore runs an edit's transform in the caller's context while it holds the store's lock:
     * on the IO dispatcher the transform never waits for a main thread that is itself blocked on a
     * read of this store (runBlocking there).
     */
    private suspend fun runWrite(block: suspend () -> Unit): Boolean =
        try {
            withContext(Dispatchers.IO) { block() }
            true
        } catch (e: Exception) {
            crashManager.logException(e)
            false
        }

    /**
     * Reads one snapshot. A failure is logged and gives null, which callers treat like a missing
     * key.
     */
    private suspend fun <R> read(block: (Preferences) -> R?): R? =
        try {
            block(dataStore.data.first())
        } catch (e: Exception) {
            crashManager.logException(e)
            null
        }

    /**
     * After an error the flow emits null once and then completes.
     */
    private fun <R> observe(block: (Preferences) -> R?): Flow<R?> =
        dataStore.data
            .map { block(it) }
            .catch { crashManager.logException(it); emit(null) }
}
