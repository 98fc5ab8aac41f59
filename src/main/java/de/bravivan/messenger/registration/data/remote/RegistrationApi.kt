/*
 * Declares the Retrofit endpoints for sign-up: a GET that checks whether sign-up is allowed, and
 * POSTs for email and Google sign-up bodies. Both POST calls carry client_timestamp and cf_auth as
 * request headers and expect NoContent on success. Every call returns an ApiResult whose error
 * side is ApiError.
 */
package de.bravivan.messenger.registration.data.remote

import app.network.result.ApiResult
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import de.bravivan.messenger.registration.data.model.EmailSignUpRequestData
import de.bravivan.messenger.registration.data.model.GoogleSignUpRequestData
import de.bravivan.network.common.models.ApiError
import collection.NoContent
import di.factories.NetworkMethodMarker

interface RegistrationApi {

    @POST("signup/email")
    @NetworkMethodMarker
    suspend fun signUpWithEmail(@Header("client_timestamp") clientTimestamp: String, @Header("cf_auth") cfAuth: String, @Body request: EmailSignUpRequestData?): ApiResult<NoContent, ApiError>

    @GET("signup/allowed")
    @NetworkMethodMarker
    suspend fun getIsSignUpAllowed(): ApiResult<Unit, ApiError>

    @POST("signup/google")
    @NetworkMethodMarker
    suspend fun signUpWithGoogle(@Header("client_timestamp") clientTimestamp: String, @Header("cf_auth") cfAuth: String, @Body request: GoogleSignUpRequestData?): ApiResult<NoContent, ApiError>

}
