/*
 * Retrofit endpoint that fetches the owner's location as an ApiResult, with ApiError as the
 * failure type.
 */
package de.bravivan.ownerlocation.data.api

import app.network.result.ApiResult
import de.bravivan.network.common.models.ApiError
import de.bravivan.ownerlocation.data.model.OwnerLocationWrapperResponse
import di.factories.NetworkMethodQualifier
import retrofit2.http.GET

interface OwnerLocationApi {

    /**
     * The path resolves against the Retrofit base URL, and the response body is decoded as the
     * ownerLocation wrapper.
     */
    @NetworkMethodQualifier
    @GET("user/owner/location")
    suspend fun getOwnerLocation(): ApiResult<OwnerLocationWrapperResponse, ApiError>
}
