/*
 * Declares a Retrofit interface whose four suspend methods each POST a form-encoded body to
 * /oauth/token. They differ only in credential fields and the default grant_type. Every call sends
 * the same two headers plus client_id, fd and confirm_value_compensation.
 */
package de.bravivan.auth.data.remote

import de.bravivan.auth.data.model.OAuthResponse
import de.bravivan.network.common.models.ApiError
import di.factories.NetworkMethodMarker
import app.network.result.ApiResult
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.Header
import retrofit2.http.POST

/**
 * Retrofit generates the implementation, and because each method is suspending, callers must
 * invoke it from a coroutine.
 */
interface OAuthApi {

    @NetworkMethodMarker
    @FormUrlEncoded
    @POST("/oauth/token")
    suspend fun loginWithEmail(
        @Header("client_timestamp") timestamp: String,
        @Header("cf_auth") cfAuth: String,
        @Field("username") email: String,
        @Field("password") password: String,
        @Field("client_id") clientId: String,
        @Field("fd") fd: String,
        @Field("confirm_value_compensation") confirmValueCompensation: Boolean?,
        @Field("grant_type") grantType: String = "password"
    ): ApiResult<OAuthResponse, ApiError>

    /**
     * Adds verification_code to the password fields; the grant_type default matches
     * LoginRequest.WithVerificationCode.grantType().
     */
    @NetworkMethodMarker
    @FormUrlEncoded
    @POST("/oauth/token")
    suspend fun loginWithEmailAndVerificationCode(
        @Header("client_timestamp") timestamp: String,
        @Header("cf_auth") cfAuth: String,
        @Field("username") email: String,
        @Field("password") password: String,
        @Field("verification_code") verificationCode: String,
        @Field("client_id") clientId: String,
        @Field("fd") fd: String,
        @Field("confirm_value_compensation") confirmValueCompensation: Boolean?,
        @Field("grant_type") grantType: String = "verification_code"
    ): ApiResult<OAuthResponse, ApiError>

    /**
     * Sends the Google ID token in the token field, with no username or password.
     */
    @NetworkMethodMarker
    @FormUrlEncoded
    @POST("/oauth/token")
    suspend fun loginWithGoogle(
        @Header("client_timestamp") timestamp: String,
        @Header("cf_auth") cfAuth: String,
        @Field("token") googleIdToken: String,
        @Field("client_id") clientId: String,
        @Field("fd") fd: String,
        @Field("confirm_value_compensation") confirmValueCompensation: Boolean?,
        @Field("grant_type") grantType: String = "google",
    ): ApiResult<OAuthResponse, ApiError>

    /**
     * The grant_type default matches LoginRequest.WithRefreshToken.grantType().
     */
    @NetworkMethodMarker
    @FormUrlEncoded
    @POST("/oauth/token")
    suspend fun loginWithRefreshToken(
        @Header("client_timestamp") timestamp: String,
        @Header("cf_auth") cfAuth: String,
        @Field("refresh_token") refreshToken: String,
        @Field("client_id") clientId: String,
        @Field("fd") fd: String,
        @Field("confirm_value_compensation") confirmValueCompensation: Boolean?,
        @Field("grant_type") grantType: String = "refresh_token"
    ): ApiResult<OAuthResponse, ApiError>
}
