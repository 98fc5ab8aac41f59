/*
 * Retrofit endpoint that fetches the user's credits with a suspending GET, delivering either the
 * parsed response or an ApiError through ApiResult.
 */
package de.bravivan.usercredits.data.api

import de.bravivan.network.common.models.ApiError
import de.bravivan.usercredits.data.api.model.UserCreditsResponse
import retrofit2.http.GET
import di.factories.NetworkMethodQualifier
import app.network.result.ApiResult

interface UserCreditsApi {
    @GET("/user/credits")
    @NetworkMethodQualifier
    suspend fun getUserCredits(): ApiResult<UserCreditsResponse, ApiError>
}
