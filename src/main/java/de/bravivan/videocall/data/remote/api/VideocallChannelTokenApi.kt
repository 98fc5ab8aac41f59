/*
 * Suspending Retrofit endpoint that fetches a channel token for the partner given by
 * partnerChiffre. It returns an ApiResult that holds either the response or an ApiError.
 */
package de.bravivan.videocall.data.remote.api

import de.bravivan.network.common.models.ApiError
import de.bravivan.videocall.data.model.AgoraChannelTokenResponse
import di.factories.NetworkMethodQualifier
import retrofit2.http.Query
import app.network.result.ApiResult

interface VideocallChannelTokenApi {
    @NetworkMethodQualifier
    @retrofit2.http.GET("/user/vcall/channeltoken")
    suspend fun getVideocallChannelToken(
        @Query("partnerChiffre") partnerChiffre: String
    ): ApiResult<AgoraChannelTokenResponse, out ApiError>
}
