/*
 * Declares Retrofit POST endpoints that send a like for one part of a partner's profile, each
 * under its own path below user/messages/like. Every method returns a LikeResponse or an ApiError,
 * so callers can handle every kind of like the same way. Three kinds have their own request type,
 * and the others share GenericLikeRequest.
 */
package de.bravivan.messaging.base.data.remote.api

import de.bravivan.communication.messaging.data.remote.model.GenericLikeRequest
import de.bravivan.communication.messaging.data.remote.model.LikeCydaLorRequest
import de.bravivan.communication.messaging.data.remote.model.LikeLifestyleRequest
import de.bravivan.communication.messaging.data.remote.model.LikeProfileQuestionRequest
import de.bravivan.communication.messaging.data.remote.model.LikeResponse
import de.bravivan.network.common.models.ApiError
import app.network.result.ApiResult
import di.factories.NetworkMethodQualifier
import retrofit2.http.Body
import retrofit2.http.POST

interface SendLikeApi {

    /**
     * The path segment here is aboutMe; the profile path further down is a separate endpoint.
     */
    @NetworkMethodQualifier
    @POST("user/messages/like/aboutMe")
    suspend fun sendProfileQuestionLike(
        @Body likeRequest: LikeProfileQuestionRequest,
    ): ApiResult<LikeResponse, ApiError>

    @NetworkMethodQualifier
    @POST("user/messages/like/cydaLor")
    suspend fun sendCydaLorLike(
        @Body likeRequest: LikeCydaLorRequest,
    ): ApiResult<LikeResponse, ApiError>

    @NetworkMethodQualifier
    @POST("user/messages/like/lifestyle")
    suspend fun sendLifestyleLike(
        @Body likeRequest: LikeLifestyleRequest,
    ): ApiResult<LikeResponse, ApiError>

    /**
     * From here on, four endpoints share GenericLikeRequest, so only the path tells the server
     * which kind of like it is.
     */
    @NetworkMethodQualifier
    @POST("user/messages/like/statement")
    suspend fun sendAboutMeStatementLike(
        @Body likeRequest: GenericLikeRequest,
    ): ApiResult<LikeResponse, ApiError>

    @NetworkMethodQualifier
    @POST("user/messages/like/compatibilityInsight")
    suspend fun sendCompatibilityInsightLike(
        @Body likeRequest: GenericLikeRequest,
    ): ApiResult<LikeResponse, ApiError>

    @NetworkMethodQualifier
    @POST("user/messages/like/mySong")
    suspend fun sendMySongLike(
        @Body likeRequest: GenericLikeRequest,
    ): ApiResult<LikeResponse, ApiError>

    @NetworkMethodQualifier
    @POST("user/messages/like/profile")
    suspend fun sendProfileLike(
        @Body likeRequest: GenericLikeRequest,
    ): ApiResult<LikeResponse, ApiError>
}
