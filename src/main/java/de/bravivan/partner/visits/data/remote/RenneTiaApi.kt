/*
 * Retrofit endpoint that records a profile visit: the visited user's chiffre fills the URL path
 * and the request object is sent as the body.
 */
package de.bravivan.partner.visits.data.remote

import de.bravivan.network.common.models.ApiError
import de.bravivan.partner.visits.data.model.SetProfileVisitedRequest
import collection.NoContent
import di.factories.NetworkMethodQualifier
import app.network.result.ApiResult
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Body

interface RenneTiaApi {
    /**
     * Suspends and yields an ApiResult holding NoContent on success or an ApiError otherwise.
     */
    @NetworkMethodQualifier
    @PUT("/user/profilevisit/{chiffre}")
    suspend fun setProfileVisitedAt(
        @Path("chiffre") visitedUserChiffre: String,
        @Body addProfileVisitRequest: SetProfileVisitedRequest
    ): ApiResult<NoContent, ApiError>
}
