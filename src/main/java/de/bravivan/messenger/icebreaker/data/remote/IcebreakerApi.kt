/*
 * Declares Retrofit suspend endpoints to create an icebreaker for a partner, fetch it, replace its
 * image pairs, and post the initiator's or responder's selections. Each path is relative, so
 * Retrofit resolves it against the client's base URL, and each @Path value fills its matching
 * placeholder. All five calls return ApiResult typed with ApiError for failures.
 */
package de.bravivan.messenger.icebreaker.data.remote

import di.factories.NetworkMethodQualifier

import de.bravivan.messenger.icebreaker.data.model.IcebreakerImagePairWrapper
import de.bravivan.messenger.icebreaker.data.model.IcebreakerResponse
import de.bravivan.messenger.model.IceBreakerSelectionsWrapper
import de.bravivan.network.common.models.ApiError

import app.network.result.ApiResult

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

interface IcebreakerApi {
    /**
     * No request body is sent, and the new icebreaker comes back wrapped in IcebreakerResponse,
     * which the response adapter parses.
     */
    @NetworkMethodQualifier
    @POST("icebreaker/partners/{partnerId}/icebreakers")
    suspend fun createIcebreaker(
        @Path("partnerId") partnerId: String
    ): ApiResult<IcebreakerResponse, ApiError>

    @NetworkMethodQualifier
    @GET("icebreaker/partners/{partnerId}/icebreakers/{icebreakerId}")
    suspend fun getIcebreakerById(
        @Path("partnerId") partnerId: String,
        @Path("icebreakerId") icebreakerId: String
    ): ApiResult<IcebreakerResponse, ApiError>

    /**
     * The reply is read into the same wrapper type that is sent as the request body.
     */
    @NetworkMethodQualifier
    @POST("icebreaker/partners/{partnerId}/icebreakers/{icebreakerId}/imagepairs/replace")
    suspend fun postIcebreakerImagePairReplacement(
        @Path("partnerId") partnerId: String,
        @Path("icebreakerId") icebreakerId: String,
        @Body body: IcebreakerImagePairWrapper
    ): ApiResult<IcebreakerImagePairWrapper, ApiError>

    /**
     * Success carries no data, and this call and the responder call send the same body type,
     * differing only in the final path segment.
     */
    @NetworkMethodQualifier
    @POST("icebreaker/partners/{partnerId}/icebreakers/{icebreakerId}/initiatorSelection")
    suspend fun postIcebreakerInitiatorSelection(
        @Path("partnerId") partnerId: String,
        @Path("icebreakerId") icebreakerId: String,
        @Body body: IceBreakerSelectionsWrapper
    ): ApiResult<Unit, ApiError>

    @NetworkMethodQualifier
    @POST("icebreaker/partners/{partnerId}/icebreakers/{icebreakerId}/responderSelection")
    suspend fun postIcebreakerResponderSelection(
        @Path("partnerId") partnerId: String,
        @Path("icebreakerId") icebreakerId: String,
        @Body body: IceBreakerSelectionsWrapper
    ): ApiResult<Unit, ApiError>
}
