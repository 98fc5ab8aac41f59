/*
 * Keeps string values in SharedPreferences behind a map of parsed objects, so repeated reads skip
 * parsing. Every read, write and removal locks that one map, which all instances share whatever
 * preferences they wrap.
 */
package app.cache

import android.content.SharedPreferences

class SharedPreferencesManager(private val prefs: SharedPreferences) {

    @Suppress("UNCHECKED_CAST")
    fun <T> read(key: String, parser: (raw: String) -> T): T? = synchronized(memoryCache) {
        // A cached null counts as missing, so the string is read and parsed again, and the result,
        // even null, is then cached.
        memoryCache[key]
            ?: prefs.getString(key, null)?.let { parser(it) }
                .also { memoryCache[key] = it }
    } as T?

    fun remove(key: String) = synchronized(memoryCache) {
        prefs.edit().remove(key).apply()
        memoryCache.remove(key)
    }

    fun <T : Any> write(key: String, data: T?, serializer: (data: T) -> String?) {
        val editor: SharedPreferences.Editor = prefs.edit()
        synchronized(memoryCache) {
            if (data == null) {
                editor.remove(key)
            } else {
                editor.putString(key, serializer(data))
            }
            editor.apply()
            memoryCache[key] = data
        }
    }

    // Stores parsed json objects for easy and fast retrieval, shared by all instances
    companion object {
        private val memoryCache: HashMap<String, Any?> = hashMapOf()
    }
}
