/*
 * Keeps sort options in a local store and exposes the current ones through a StateFlow. Until
 * loadSortOptions runs, the flow holds a default SortOptions(). Saves write to local storage first
 * and then update the flow, so collectors see values that are already stored.
 */
package app.session

import de.bravivan.brivetro.sortingoptions.domain.SortOptionsRepository
import de.bravivan.brivetro.sortingoptions.domain.model.SortOptions
import app.flow.ControlFlows
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.withContext
import app.sortoptions.SortOptionsDataSourceLocal
import app.snapshot.SortOptionsDataSourceRemote

class SortOptionsRepositoryImpl(
    private val remoteDataSource: SortOptionsDataSourceRemote,
    private val localDataSource: SortOptionsDataSourceLocal,
    private val dispatcherProvider: ControlFlows
) : SortOptionsRepository {

    private val sortOptionsState = MutableStateFlow(SortOptions())

    /**
     * This returns the mutable flow itself, so callers can also set its value directly.
     */
    override fun getSortOptions(): MutableStateFlow<SortOptions> = sortOptionsState

    // Uses the locally stored options when valid, otherwise fetches and stores them from remote.
    override suspend fun loadSortOptions() = withContext(dispatcherProvider.playbackFlow) {
        val sortOptionsFromLocal = localDataSource.getSortOptions()

        if (sortOptionsFromLocal.isValid.not()) {
            val sortOptionsFromRemote = remoteDataSource.loadSortOptions()
            localDataSource.saveSortOptions(sortOptionsFromRemote)
            sortOptionsState.value = sortOptionsFromRemote
        } else {
            sortOptionsState.value = sortOptionsFromLocal
        }
    }

    override suspend fun resetLocalSortOptions() {
        // This clears only local storage, and sortOptionsState keeps its last value until the next
        // load or save.
        localDataSource.clear()
    }

    override suspend fun saveSelectedSortOption(selectedOption: String) {
        // The update starts from the locally stored options, not the flow's value, and changes
        // only selectedSortOption.
        this.saveSortOptions(localDataSource.getSortOptions().copy(selectedSortOption = selectedOption))
    }

    override suspend fun saveSortOptions(sortOptions: SortOptions) {
        localDataSource.saveSortOptions(sortOptions)
        sortOptionsState.value = sortOptions
    }
}
