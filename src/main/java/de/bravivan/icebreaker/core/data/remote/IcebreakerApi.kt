/*
 * Declares the Retrofit endpoints for the icebreaker feature, each placed under a partner id in
 * the URL path. A partner id alone creates an icebreaker; fetching one, posting selections and
 * replacing an image pair also need an icebreaker id. Every call is a suspend function returning
 * an ApiResult that holds either the response body or an ApiError.
 */
package de.bravivan.icebreaker.core.data.remote

import di.factories.NetworkMethodQualifier
import app.network.result.ApiResult
import de.bravivan.icebreaker.core.data.model.IceBreakerSelectionRequestsWrapper
import de.bravivan.icebreaker.core.data.model.IcebreakerImagePairEntityWrapper
import de.bravivan.icebreaker.core.data.model.IcebreakerResponseWrapper
import de.bravivan.icebreaker.core.data.model.SendIcebreakerResponse
import de.bravivan.network.common.models.ApiError
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

interface IcebreakerApi {
    @NetworkMethodQualifier
    @POST("icebreaker/partners/{partnerId}/icebreakers")
    suspend fun createIcebreaker(@Path("partnerId") partnerId: String):
        ApiResult<IcebreakerResponseWrapper, ApiError>

    @NetworkMethodQualifier
    @GET("icebreaker/partners/{partnerId}/icebreakers/{icebreakerId}")
    suspend fun getIcebreakerById(
        @Path("partnerId") partnerId: String,
        @Path("icebreakerId") icebreakerId: String
    ):
        ApiResult<IcebreakerResponseWrapper, ApiError>

    /**
     * Responder and initiator selections send the same body type and differ only in the last path
     * segment, so the caller's role decides which endpoint to call.
     */
    @NetworkMethodQualifier
    @POST("icebreaker/partners/{partnerId}/icebreakers/{icebreakerId}/responderSelection")
    suspend fun postIcebreakerResponderSelection(
        @Path("partnerId") partnerId: String,
        @Path("icebreakerId") icebreakerId: String,
        @Body selection: IceBreakerSelectionRequestsWrapper
    ): ApiResult<SendIcebreakerResponse, ApiError>

    @NetworkMethodQualifier
    @POST("icebreaker/partners/{partnerId}/icebreakers/{icebreakerId}/initiatorSelection")
    suspend fun postIcebreakerInitiatorSelection(
        @Path("partnerId") partnerId: String,
        @Path("icebreakerId") icebreakerId: String,
        @Body selection: IceBreakerSelectionRequestsWrapper
    ): ApiResult<SendIcebreakerResponse, ApiError>

    /**
     * The response comes back in the same wrapper type that is sent as the body.
     */
    @NetworkMethodQualifier
    @POST("icebreaker/partners/{partnerId}/icebreakers/{icebreakerId}/imagepairs/replace")
    suspend fun postIcebreakerImagePairReplacement(
        @Path("partnerId") partnerId: String,
        @Path("icebreakerId") icebreakerId: String,
        @Body imagePair: IcebreakerImagePairEntityWrapper
    ): ApiResult<IcebreakerImagePairEntityWrapper, ApiError>
}
