package storage

/**
 * A store of string values by key that outlives the process.
 */
interface KeyValueStorage {
    /**
     * The stored value, or defaultValue when nothing is stored under the key.
     */
    fun getString(key: String, defaultValue: String?): String?

    /**
     * Replaces the value stored under the key.
     */
    fun put(key: String, value: String)
}
