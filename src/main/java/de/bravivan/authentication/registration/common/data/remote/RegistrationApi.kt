/*
 * Retrofit service for the sign-up endpoints: a GET asks whether registration is open, and two
 * POSTs send an email or Google sign-up body. Each call is a suspend function whose result is an
 * ApiResult typed with the success body and ApiError.
 */
package de.bravivan.authentication.registration.common.data.remote

import collection.NoContent
import de.bravivan.authentication.registration.common.data.model.EmailSignUpRequestData
import de.bravivan.authentication.registration.common.data.model.GoogleSignUpRequestData
import de.bravivan.network.common.models.ApiError
import di.factories.NetworkMethodMarker
import app.network.result.ApiResult
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST

interface RegistrationApi {

    @GET("signup/allowed")
    @NetworkMethodMarker
    suspend fun getIsSignUpAllowed(): ApiResult<Unit, ApiError>

    /**
     * Both sign-up calls put the client timestamp and the cf_auth token into request headers, so
     * callers must supply both strings alongside the body.
     */
    @POST("signup/email")
    @NetworkMethodMarker
    suspend fun signUpWithEmail(
        @Header("client_timestamp") clientTimestamp: String,
        @Header("cf_auth") cloudflareToken: String,
        @Body signUpData: EmailSignUpRequestData,
    ): ApiResult<NoContent, ApiError>

    @POST("signup/google")
    @NetworkMethodMarker
    suspend fun signUpWithGoogle(
        @Header("client_timestamp") clientTimestamp: String,
        @Header("cf_auth") cloudflareToken: String,
        @Body signUpData: GoogleSignUpRequestData,
    ): ApiResult<NoContent, ApiError>
}
