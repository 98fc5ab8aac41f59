/*
 * Retrofit interface that loads profile element values over HTTP as a suspend call.
 */
package de.bravivan.elementvalues.data.api

import de.bravivan.elementvalues.data.model.ProfileElementValuesResponse
import de.bravivan.network.common.models.ApiError
import di.factories.NetworkMethodMarker
import app.network.result.ApiResult
import retrofit2.http.GET as HttpGet

interface ElementValuesApi {
    /**
     * Retrofit's GET is imported as HttpGet; the request goes to the relative path elementvalues
     * and yields the response body or an ApiError.
     */
    @HttpGet("elementvalues")
    @NetworkMethodMarker
    suspend fun getProfileElementValues(): ApiResult<ProfileElementValuesResponse, ApiError>
}
