/*
 * Retrofit declaration that fetches the user's consumables of one type and returns an ApiResult
 * holding either the parsed response or an ApiError.
 */
package de.bravivan.usercredits.data.api

import de.bravivan.network.common.models.ApiError
import de.bravivan.usercredits.data.api.model.ConsumableTypeRequest
import de.bravivan.usercredits.data.api.model.UserConsumablesResponse
import app.network.result.ApiResult
import di.factories.NetworkMethodQualifier
import retrofit2.http.GET
import retrofit2.http.Path

/**
 * User Consumables API
 *
 * Endpoint:
 *  GET /user/consumables/{consumabletype}
 */
interface UserConsumablesApi {

    /**
     * Retrofit writes the enum path value through toString, so MATCH_UNLOCKS becomes
     * /user/consumables/matchunlocks.
     */
    @NetworkMethodQualifier
    @GET("/user/consumables/{consumabletype}")
    suspend fun getUserConsumables(
        @Path("consumabletype") consumableType: ConsumableTypeRequest
    ): ApiResult<UserConsumablesResponse, ApiError>

}
