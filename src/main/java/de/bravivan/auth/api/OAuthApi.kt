/*
 * Declares Retrofit calls that request OAuth tokens by POSTing form-encoded bodies to
 * /oauth/token. All four methods are suspend functions, carry the OAuthTokenRequest marker, and
 * send the same client_timestamp and cf_auth headers plus client_id, fd and
 * confirm_value_compensation. They differ only in the credential fields and the default
 * grant_type, which tells the server how to read those fields. Each call returns an ApiResult
 * holding either an OAuthResponse or an ApiError.
 */
package de.bravivan.auth.api

import app.network.result.ApiResult

import di.factories.NetworkMethodMarker as OAuthTokenRequest

import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.Header
import retrofit2.http.POST

import de.bravivan.auth.model.OAuthResponse
import de.bravivan.network.common.models.ApiError

interface OAuthApi {

    /**
     * Password grant; the email argument is sent under the form key "username", and a null
     * confirmValueCompensation makes Retrofit leave that field out of the body.
     */
    @FormUrlEncoded
    @POST("/oauth/token")
    @OAuthTokenRequest
    suspend fun loginWithEmail(
        @Header("client_timestamp") clientTimestamp: String,
        @Header("cf_auth") cfTimestamp: String,
        @Field("username") email: String,
        @Field("password") password: String,
        @Field("client_id") clientId: String,
        @Field("fd") fd: String,
        @Field("confirm_value_compensation") confirmValueCompensation: Boolean?,
        @Field("grant_type") grantType: String = "password"
    ): ApiResult<OAuthResponse, out ApiError>

    /**
     * Same as the password login but also sends verification_code, with grant_type defaulting to
     * "verification_code".
     */
    @FormUrlEncoded
    @POST("/oauth/token")
    @OAuthTokenRequest
    suspend fun loginWithEmailAndVerificationCode(
        @Header("client_timestamp") clientTimestamp: String,
        @Header("cf_auth") cfTimestamp: String,
        @Field("username") email: String,
        @Field("password") password: String,
        @Field("verification_code") verificationCode: String,
        @Field("client_id") clientId: String,
        @Field("fd") fd: String,
        @Field("confirm_value_compensation") confirmValueCompensation: Boolean?,
        @Field("grant_type") grantType: String = "verification_code"
    ): ApiResult<OAuthResponse, out ApiError>

    /**
     * Uses a previously issued refresh token instead of user credentials; callers normally omit
     * grantType so "refresh_token" is sent.
     */
    @FormUrlEncoded
    @POST("/oauth/token")
    @OAuthTokenRequest
    suspend fun loginWithRefreshToken(
        @Header("client_timestamp") clientTimestamp: String,
        @Header("cf_auth") cfTimestamp: String,
        @Field("refresh_token") refreshToken: String,
        @Field("client_id") clientId: String,
        @Field("fd") fd: String,
        @Field("confirm_value_compensation") confirmValueCompensation: Boolean?,
        @Field("grant_type") grantType: String = "refresh_token"
    ): ApiResult<OAuthResponse, out ApiError>

    /**
     * Sends a Google-issued token under the "token" field, with grant_type defaulting to "google".
     */
    @FormUrlEncoded
    @POST("/oauth/token")
    @OAuthTokenRequest
    suspend fun loginWithGoogle(
        @Header("client_timestamp") clientTimestamp: String,
        @Header("cf_auth") cfTimestamp: String,
        @Field("token") token: String,
        @Field("client_id") clientId: String,
        @Field("fd") fd: String,
        @Field("confirm_value_compensation") confirmValueCompensation: Boolean?,
        @Field("grant_type") grantType: String = "google"
    ): ApiResult<OAuthResponse, out ApiError>
}
