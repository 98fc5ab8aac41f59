/*
 * Retrofit suspend GET of user/owner/location, typed as an ApiResult over the parsed
 * OwnerLocationWrapperResponse and an ApiError.
 */
package de.bravivan.legaldocument.data.api

import de.bravivan.legaldocument.data.model.OwnerLocationWrapperResponse
import de.bravivan.network.common.models.ApiError
import di.factories.NetworkMethodQualifier
import app.network.result.ApiResult
import retrofit2.http.GET

interface OwnerLocationApi {
    @GET("user/owner/location")
    @NetworkMethodQualifier
    suspend fun getOwnerLocation(): ApiResult<OwnerLocationWrapperResponse, out ApiError>
}
