/*
 * Declares a suspending mutual-matches fetch by nullable id that returns the raw API result.
 */
package app.brivetro

import de.bravivan.network.common.models.ApiError
import de.bravivan.brivetro.list.data.model.MutualMatchesResponseWrapper
import app.network.result.ApiResult

interface MutualMatchesRemoteDataSource {
    suspend fun getMutualMatches(id: Long?): ApiResult<MutualMatchesResponseWrapper, ApiError>
}
