/*
 * Loads a snapshot list by id and returns it with its partner suggestion list cut down to the page
 * from startIndex to endIndex.
 */
package de.bravivan.brivetro.list.domain.usecase

import app.network.result.ApiResult
import app.util.CommonUtils
import core.resource.Resource
import de.bravivan.network.common.models.ApiError
import de.bravivan.brivetro.list.data.model.SnapshotListResponseWrapper
import de.bravivan.brivetro.list.domain.repository.SnapshotListRepository

class GetSnapshotUseCase(
    private val snapshotListRepository: SnapshotListRepository,
) {
    suspend fun loadSnapShotList(
        snapshotId: String,
        startIndex: Int,
        endIndex: Int,
    ): Resource<SnapshotListResponseWrapper> {
        val result = snapshotListRepository.getSnapshotList(snapshotId)
        return when (result) {
            is ApiResult.Success -> {
                // The slice uses CommonUtils.safeSubList instead of plain subList. Copying the
                // entity with only the list replaced keeps the rest of the response intact.
                val subList = CommonUtils.safeSubList(result.entity.partnerSuggestionListSnaphot, startIndex, endIndex)
                val entityWithSubList = result.entity.copy(partnerSuggestionListSnaphot = subList)
                Resource.Success(entityWithSubList)
            }
            else -> {
                // Any result that is not Success is treated as a Failure, and its throwable is
                // passed on with an empty message.
                val throwable = (result as ApiResult.Failure<ApiError>).throwable
                Resource.Failure(throwable, "")
            }
        }
    }
}
