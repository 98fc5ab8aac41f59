/*
 * Declares a Retrofit suspend endpoint that fetches a match's profile, with the chiffre filling
 * the path segment and the result wrapped in ApiResult as ProfileResponse or ApiError.
 */
package de.bravivan.matchprofile.data.api

import de.bravivan.matchprofile.data.model.ProfileResponse
import de.bravivan.network.common.models.ApiError
import app.network.result.ApiResult
import retrofit2.http.Path
import retrofit2.http.GET

interface MatchProfileApi {
    @di.factories.NetworkMethodQualifier
    @GET("/user/profile/{matchChiffre}")
    suspend fun getMatchProfile(@Path("matchChiffre") matchChiffre: String): ApiResult<ProfileResponse, ApiError>
}
