package de.bravivan.brivetro.data.api

import de.bravivan.network.common.models.ApiError
import de.bravivan.brivetro.data.model.BriveTroResponse
import network.ResultCall
import result.WheelSegment
import retrofit2.http.GET
import retrofit2.http.Query

interface BriveTroApi {

    @ResultCall
    @GET("user/brivetro")
    suspend fun getBriveTro(
        @Query(value = "partnerUserIds", encoded = true) chiffres: String
    ): WheelSegment<BriveTroResponse, ApiError>
}
