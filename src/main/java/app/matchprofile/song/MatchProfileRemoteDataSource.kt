/*
 * Forwards a profile request for one user id to the API and returns its ApiResult unchanged,
 * failures included.
 */
package app.matchprofile.song

import app.network.result.ApiResult
import de.bravivan.matchprofile.data.api.MatchProfileApi
import de.bravivan.matchprofile.data.model.ProfileResponse
import de.bravivan.network.common.models.ApiError

class MatchProfileRemoteDataSource(
    private val matchProfileApi: MatchProfileApi
) {

    suspend fun getMatchProfile(userId: String): ApiResult<ProfileResponse, ApiError> {
        return matchProfileApi.getMatchProfile(userId)
    }
}
