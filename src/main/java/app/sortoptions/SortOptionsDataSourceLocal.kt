/*
 * Persists a list of sorting options and the selected option in a preference store and reads them
 * back as SortOptions. The list is kept as an entity array under one key and mapped to and from
 * domain objects. The selected option is a string saved with a write timestamp, and a read more
 * than six hours after that write returns the default and stores it again.
 */
package app.sortoptions

import app.preferences.PreferenceStore
import app.time2.TimeSource
import de.bravivan.brivetro.sortingoptions.data.local.model.SortingOptionEntity
import de.bravivan.brivetro.sortingoptions.domain.model.SortOptions
import de.bravivan.brivetro.sortingoptions.domain.model.SortingOption
import sortingoptions.SortingOptionEntityMapper
import sortingoptions.SortingOptionToEntityMapper

class SortOptionsDataSourceLocal(
    private val localStorage: PreferenceStore,
    private val sortingOptionEntitiesToSortingOptionsMapper: SortingOptionEntityMapper,
    private val sortingOptionToSortingOptionEntityMapper: SortingOptionToEntityMapper,
    private val timeProvider: TimeSource
) {

    companion object {
        private const val TIMESTAMP_KEY = "SUGGESTIONS_SORT_V7_TIMESTAMP"
        private const val CURRENT_SORT_OPTION_KEY = "SUGGESTIONS_SORT_V7"
        private const val SORT_OPTIONS_KEY = "SUGGESTIONS_SORT_OPTIONS_V9"

        /**
         * 6 h × 60 min × 60 s × 1000 ms = 21,600,000 ms.
         */
        private const val STALE_AFTER_MILLIS = 6 * 60 * 60 * 1_000L

        private const val DEFAULT_CURRENT_SORT_OPTION = ""
    }

    suspend fun getSortOptions() = SortOptions(
        getAvailableSortOptions().let(sortingOptionEntitiesToSortingOptionsMapper::map),
        getCurrentSortOption()
    )

    /**
     * Writes a default-constructed SortOptions through the normal save path, so the timestamp is
     * refreshed too.
     */
    suspend fun clear() = saveSortOptions(SortOptions())

    suspend fun saveSortOptions(options: SortOptions) {
        saveSortingOptionsList(options.sortingOptionsList)
        storeCurrentSortOption(options.selectedSortOption)
    }

    /**
     * A missing stored array yields an empty list instead of null.
     */
    private suspend fun getAvailableSortOptions() =
        localStorage.getValue(SORT_OPTIONS_KEY, Array<SortingOptionEntity>::class.java)
            ?.toList()
            ?: emptyList()

    suspend fun saveSortingOptionsList(list: List<SortingOption>) {
        localStorage.setValue(
            SORT_OPTIONS_KEY,
            sortingOptionToSortingOptionEntityMapper.map(list).toTypedArray(),
            Array<SortingOptionEntity>::class.java
        )
    }

    suspend fun getCurrentSortOption(): String {
        return if (isStoredSortOptionStale()) {
            // A stale read resets the timestamp and stores the default, so reads within the next
            // six hours return the default.
            DEFAULT_CURRENT_SORT_OPTION.also { storeCurrentSortOption(it) }
        } else {
            localStorage.getStringOrDefault(CURRENT_SORT_OPTION_KEY, DEFAULT_CURRENT_SORT_OPTION)
        }
    }

    suspend fun storeCurrentSortOption(sortOption: String) {
        // Each store records the current time, which is the reference point for the staleness
        // check.
        localStorage.setLong(TIMESTAMP_KEY, timeProvider.getCurrentMillis())
        localStorage.setString(CURRENT_SORT_OPTION_KEY, sortOption)
    }

    private suspend fun isStoredSortOptionStale(): Boolean {
        // An absent timestamp reads as 0, so staleness then depends only on the raw current
        // millis.
        val storedTimestamp = localStorage.getLong(TIMESTAMP_KEY, 0)
        val elapsedMillis = timeProvider.getCurrentMillis() - storedTimestamp
        // Strictly greater, so exactly six hours still counts as fresh.
        return elapsedMillis > STALE_AFTER_MILLIS
    }
}
