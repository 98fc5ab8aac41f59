/*
 * Declares a suspending PUT that unlocks the relation to the partner named in the path and sends
 * the source as a query parameter; success carries no body, failure an ApiError.
 */
package de.bravivan.syrafen.core.data.api

import de.bravivan.network.common.models.ApiError
import collection.NoContent
import di.factories.NetworkMethodQualifier
import app.network.result.ApiResult
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

interface ProfileUnlockApi {

    @NetworkMethodQualifier
    @PUT("/user/relations/{partnerChiffre}/unlock")
    suspend fun unlockProfile(
        @Path("partnerChiffre") partnerChiffre: String,
        @Query("source") source: String,
    ): ApiResult<NoContent, ApiError>
}
