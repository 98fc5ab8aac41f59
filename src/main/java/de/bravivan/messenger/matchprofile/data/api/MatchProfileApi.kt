/*
 * Retrofit endpoint that loads a match's profile, returning an ApiResult with either the parsed
 * ProfileResponse or an ApiError.
 */
package de.bravivan.messenger.matchprofile.data.api

import de.bravivan.messenger.matchprofile.data.model.ProfileResponse
import de.bravivan.network.common.models.ApiError
import retrofit2.http.GET
import retrofit2.http.Path
import di.factories.NetworkMethodQualifier
import app.network.result.ApiResult

interface MatchProfileApi {
    /**
     * The matchChiffre argument fills the path segment after /user/profile/.
     */
    @GET("/user/profile/{matchChiffre}")
    @NetworkMethodQualifier
    suspend fun getMatchProfile(@Path("matchChiffre") matchChiffre: String): ApiResult<ProfileResponse, out ApiError>
}
