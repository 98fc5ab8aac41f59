/*
 * Requests the snapshot list and keeps only its sorting part. The available options are mapped to
 * domain form, and the current choice is carried over alongside them.
 */
package app.snapshot

import app.network.result.ApiResult
import de.bravivan.brivetro.list.data.api.SnapshotListApi
import de.bravivan.brivetro.sortingoptions.domain.model.SortOptions
import sortingoptions.SortingOptionResponseMapper

class SortOptionsDataSourceRemote(
    private val snapshotListApi: SnapshotListApi,
    private val sortingOptionResponseToSortingOptionMapper: SortingOptionResponseMapper,
) {

    suspend fun loadSortOptions(): SortOptions {
        return when (val result = snapshotListApi.getSnapshotList("")) {
            is ApiResult.Success -> SortOptions(
                sortingOptionResponseToSortingOptionMapper.map(result.entity.sortingWrapper.options),
                result.entity.sortingWrapper.current,
            )
            is ApiResult.Failure -> SortOptions()
        }
    }
}
