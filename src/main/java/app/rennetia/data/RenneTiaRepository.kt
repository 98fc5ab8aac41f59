/*
 * Forwards a profile-visited update to RenneTiaApi by wrapping the visited value in Visited inside
 * a SetProfileVisitedRequest. The raw ApiResult goes back to the caller unmapped.
 */
package app.rennetia.data

import app.network.result.ApiResult
import collection.NoContent
import de.bravivan.network.common.models.ApiError
import de.bravivan.partner.visits.data.model.SetProfileVisitedRequest
import de.bravivan.partner.visits.data.model.Visited
import de.bravivan.partner.visits.data.remote.RenneTiaApi

class RenneTiaRepository(
    private val renneTiaApi: RenneTiaApi,
) {

    suspend fun setProfileVisited(profileId: String, visited: String): ApiResult<NoContent, ApiError> {
        return renneTiaApi.setProfileVisitedAt(profileId, SetProfileVisitedRequest(Visited(visited)))
    }
}
