/*
 * Retrofit endpoints for one-time-password verification: a GET asks the server to issue a code,
 * and POSTs resend it or submit it. Each call suspends and yields an ApiResult holding either the
 * decoded body or an ApiError.
 */
package de.bravivan.verification.impl.otp.data

import de.bravivan.network.common.models.ApiError
import de.bravivan.verification.impl.otp.data.model.ResendOtpResponse
import de.bravivan.verification.impl.otp.data.model.SendOtpResponse
import de.bravivan.verification.impl.otp.data.model.SubmitOtpRequest

import di.factories.NetworkMethodQualifier

import app.network.result.ApiResult

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST

internal interface VerificationOtpApi {

    @POST(
        value = "/user/verification/oneTimePassword",
    )
    @NetworkMethodQualifier
    suspend fun submitOtp(
        @Body request: SubmitOtpRequest,
    ): ApiResult<Unit, ApiError>

    /**
     * Same path as submitOtp, so only the HTTP method separates sending a code from submitting
     * one.
     */
    @GET(
        value = "/user/verification/oneTimePassword",
    )
    @NetworkMethodQualifier
    suspend fun sendOtp(): ApiResult<SendOtpResponse, ApiError>

    @POST(
        value = "/user/verification/oneTimePassword/resend",
    )
    @NetworkMethodQualifier
    suspend fun resendOtp(): ApiResult<ResendOtpResponse, ApiError>
}
