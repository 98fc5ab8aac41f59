package de.bravivan.logout.data.remote.api

import de.bravivan.network.common.models.ApiError
import collection.NoContent
import di.factories.NetworkMethodQualifier
import app.network.result.ApiResult as a_2
import retrofit2.http.GET

/**
 * The logout call returns a result wrapping either an optional body or ApiError.
 */
interface LogoutApi {

    @NetworkMethodQualifier
    @GET("/logout")
    suspend fun logout(): a_2<NoContent?, ApiError>
}
