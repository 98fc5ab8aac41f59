/*
 * Retrofit declaration that fetches refill information for one consumable type and returns an
 * ApiResult holding either the parsed refill response or an ApiError.
 */
package de.bravivan.usercredits.data.api

import de.bravivan.network.common.models.ApiError
import de.bravivan.usercredits.data.api.model.ConsumableRefillInfoResponse
import de.bravivan.usercredits.data.api.model.ConsumableTypeRequest
import app.network.result.ApiResult
import di.factories.NetworkMethodQualifier
import retrofit2.http.GET
import retrofit2.http.Path

/**
 * User Consumables Refill Info API
 *
 * Endpoint:
 *  GET /user/consumables/{consumabletype}/refillinfo
 */
interface UserConsumablesRefillInfoApi {

    /**
     * As in the consumables API, toString renders the enum, so the path becomes
     * /user/consumables/matchunlocks/refillinfo.
     */
    @NetworkMethodQualifier
    @GET("/user/consumables/{consumabletype}/refillinfo")
    suspend fun getUserConsumablesRefillInfo(
        @Path("consumabletype") consumableType: ConsumableTypeRequest
    ): ApiResult<ConsumableRefillInfoResponse, ApiError>
}
