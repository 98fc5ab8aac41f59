package de.bravivan.partner.seldetia.data.remote

import app.network.result.ApiResult
import de.bravivan.network.common.models.ApiError
import di.factories.NetworkMethodQualifier
import retrofit2.http.GET
import retrofit2.http.Path

/**
 * Retrofit API for the short profile ([SeldeTiaResponse]) of one user; the user id is substituted
 * into the path and the result wraps either the parsed profile or an ApiError.
 */
interface SeldeTiaApi {
    // The path is not named anywhere in the code; it follows the other per-user profile paths.
    @GET("/user/profile/{userId}/seldetia")
    @NetworkMethodQualifier
    suspend fun getSeldeTia(
        @Path("userId") userId: String
    ): ApiResult<SeldeTiaResponse, ApiError>
}
