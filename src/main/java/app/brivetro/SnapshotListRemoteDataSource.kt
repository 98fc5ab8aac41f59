/*
 * Fetches a snapshot list by passing the nullable id straight to the API and returning its raw
 * result without mapping or error handling.
 */
package app.brivetro

import app.network.result.ApiResult
import de.bravivan.network.common.models.ApiError
import de.bravivan.brivetro.list.data.api.SnapshotListApi
import de.bravivan.brivetro.list.data.model.SnapshotListResponseWrapper

class SnapshotListRemoteDataSource(
    private val snapshotListApi: SnapshotListApi
) {
    suspend fun fetchSnapshotList(id: String?): ApiResult<SnapshotListResponseWrapper, ApiError> {
        return snapshotListApi.getSnapshotList(id)
    }
}
