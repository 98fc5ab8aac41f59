/*
 * Forwards mutual-match requests straight to the API. The id, including null, is passed on
 * unchanged, and its result is returned with no mapping or error handling.
 */
package app.brivetro

import app.network.result.ApiResult
import de.bravivan.network.common.models.ApiError
import de.bravivan.brivetro.list.data.api.MutualMatchesApi
import de.bravivan.brivetro.list.data.model.MutualMatchesResponseWrapper

class MutualMatchesRemoteDataSourceImpl(private val mutualMatchesApi: MutualMatchesApi) : MutualMatchesRemoteDataSource {

    override suspend fun getMutualMatches(id: Long?): ApiResult<MutualMatchesResponseWrapper, ApiError> {
        return mutualMatchesApi.getMutualMatches(id)
    }
}
