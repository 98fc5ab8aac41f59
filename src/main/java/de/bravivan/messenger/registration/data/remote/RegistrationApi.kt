package de.bravivan.messenger.registration.data.remote

import result.NetworkResult
import http.Body
import http.GET
import http.Header
import http.POST
import de.bravivan.messenger.registration.data.model.EmailSignUpRequestData
import de.bravivan.messenger.registration.data.model.GoogleSignUpRequestData
import de.bravivan.network.common.models.ApiError
import signup.SignUpResponse
import signupcheck.SignUpAllowed
import apicall.ApiCall

interface RegistrationApi {

    /**
     * Both sign-up calls send the same client_timestamp and cf_auth headers; the body parameter is
     * nullable.
     */
    @POST("signup/email")
    @ApiCall
    suspend fun signUpWithEmail(@Header("client_timestamp") clientTimestamp: String, @Header("cf_auth") cfAuth: String, @Body request: EmailSignUpRequestData?): NetworkResult<SignUpResponse, ApiError>

    /**
     * Unlike the sign-up calls, the error type here is nullable, so a failed result may carry no
     * ApiError.
     */
    @GET("signup/allowed")
    @ApiCall
    suspend fun getIsSignUpAllowed(): NetworkResult<SignUpAllowed, ApiError?>

    /**
     * The body is serialized by GoogleSignUpRequestDataJsonAdapter, which sends the ID token under
     * the "token" key.
     */
    @POST("signup/google")
    @ApiCall
    suspend fun signUpWithGoogle(@Header("client_timestamp") clientTimestamp: String, @Header("cf_auth") cfAuth: String, @Body request: GoogleSignUpRequestData?): NetworkResult<SignUpResponse, ApiError>

}
