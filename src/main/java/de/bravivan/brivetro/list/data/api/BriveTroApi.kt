/*
 * Retrofit service for a suspend GET on user/brivetro, giving either BriveTroResponse or ApiError
 * inside ApiResult.
 */
package de.bravivan.brivetro.list.data.api

import de.bravivan.network.common.models.ApiError
import de.bravivan.brivetro.list.data.model.BriveTroResponse

import di.factories.NetworkMethodQualifier

import app.network.result.ApiResult

import retrofit2.http.GET
import retrofit2.http.Query

interface BriveTroApi {

    @GET("user/brivetro")
    @NetworkMethodQualifier
    suspend fun getBriveTro(@Query("partnerUserIds", encoded = true) partnerIds: String?): ApiResult<BriveTroResponse, ApiError>

}
