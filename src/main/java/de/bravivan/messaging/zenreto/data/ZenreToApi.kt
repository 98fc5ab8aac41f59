/*
 * Declares a Retrofit suspend call that PUTs to the reclaim path for one partner, with the result
 * wrapped as ApiResult: NoContent on success, ApiError otherwise.
 */
package de.bravivan.messaging.zenreto.data

import collection.NoContent
import app.network.result.ApiResult
import de.bravivan.network.common.models.ApiError
import di.factories.NetworkMethodQualifier
import retrofit2.http.PUT
import retrofit2.http.Path

interface ZenreToApi {
    @PUT("/user/relations/{partnerChiffre}/unlock/reclaim")
    @NetworkMethodQualifier
    suspend fun zenreToFor(@Path("partnerChiffre") partnerChiffre: String): ApiResult<NoContent, ApiError>
}
