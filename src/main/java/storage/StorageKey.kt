package storage

/**
 * The keys values are stored under in KeyValueStorage.
 */
enum class StorageKey {
    INJECTED_LOCATION,
    LOCATION_CACHE;

    /**
     * Renaming a constant orphans the values stored under its old name.
     */
    fun key(): String = name
}
