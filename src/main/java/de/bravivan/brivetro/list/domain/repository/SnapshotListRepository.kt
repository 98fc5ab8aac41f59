/*
 * Fetches a snapshot list for an optional snapshot id as an ApiResult, exposes the snapshot id and
 * contacted user ids, and drops cache or missing ids.
 */
package de.bravivan.brivetro.list.domain.repository

import de.bravivan.network.common.models.ApiError
import de.bravivan.brivetro.list.data.model.SnapshotListResponseWrapper
import kotlinx.coroutines.flow.StateFlow
import app.network.result.ApiResult

interface SnapshotListRepository {
    fun getSnapshotId(): String?
    val contactedUserIds: StateFlow<String>

    suspend fun getSnapshotList(snapshotId: String?): ApiResult<SnapshotListResponseWrapper, ApiError>
    fun invalidateCache()
    fun removeInvalidUserIds(snapshotMissingUserIds: List<String>)
}
