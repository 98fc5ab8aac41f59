/*
 * Retrofit interface with one suspending GET call to /logout, whose ApiResult is typed over a
 * nullable NoContent and ApiError.
 */
package de.bravivan.logout.data.remote.api

import de.bravivan.network.common.models.ApiError
import collection.NoContent
import di.factories.NetworkMethodQualifier
import app.network.result.ApiResult
import retrofit2.http.GET

interface LogoutApi {

    @NetworkMethodQualifier
    @GET("/logout")
    suspend fun logout(): ApiResult<NoContent?, ApiError>
}
