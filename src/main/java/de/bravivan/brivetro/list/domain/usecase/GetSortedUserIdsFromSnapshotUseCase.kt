/*
 * Returns the whole, unpaged list of user ids from a snapshot, in its stored order. Any result
 * other than success gives an empty list, so callers see a failure the same way as an empty
 * snapshot.
 */
package de.bravivan.brivetro.list.domain.usecase

import app.network.result.ApiResult
import de.bravivan.brivetro.list.domain.repository.SnapshotListRepository

class GetSortedUserIdsFromSnapshotUseCase(
    private val snapshotListRepository: SnapshotListRepository,
) {

    suspend fun getSortedSnapshotUserIds(snapshotId: String): List<String> {
        return when (val result = snapshotListRepository.getSnapshotList(snapshotId)) {
            is ApiResult.Success -> result.entity.partnerSuggestionListSnaphot
            else -> emptyList()
        }
    }

}
