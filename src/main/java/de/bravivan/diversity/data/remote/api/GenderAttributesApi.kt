/*
 * Declares the Retrofit endpoint that fetches gender attributes for the gender sent as the
 * userGender query parameter, yielding the response or an ApiError inside ApiResult.
 */
package de.bravivan.diversity.data.remote.api

import de.bravivan.diversity.data.model.GenderAttributesResponse
import de.bravivan.network.common.models.ApiError
import di.factories.NetworkMethodMarker
import app.network.result.ApiResult
import retrofit2.http.GET
import retrofit2.http.Query

interface GenderAttributesApi {

    @NetworkMethodMarker
    @GET("/genderAttributes/")
    suspend fun getGenderAttributes(@Query("userGender") userGender: String): ApiResult<GenderAttributesResponse, ApiError>
}
