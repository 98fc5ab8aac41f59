package de.bravivan.legaldocument.data.api

import de.bravivan.legaldocument.data.model.OwnerLocationWrapperResponse
import de.bravivan.network.common.models.ApiError
import auth.Authenticated
import app.network.result.ApiResult
import http.GET

interface OwnerLocationApi {
    /**
     * The response body must be an object whose ownerLocation field holds country, language and
     * stateCode.
     */
    @GET("user/owner/location")
    @Authenticated
    suspend fun getOwnerLocation(): ApiResult<OwnerLocationWrapperResponse, out ApiError>
}
