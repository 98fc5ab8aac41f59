/*
 * Retrofit endpoint that asks the server to resend a verification code. The call suspends and
 * returns an ApiResult: Unit on success, ApiError on failure.
 */
package de.bravivan.authentication.dialog.resend.data.remote

import app.network.result.ApiResult
import de.bravivan.authentication.dialog.resend.data.model.RenewVerificationCodeRequest
import de.bravivan.network.common.models.ApiError
import di.factories.NetworkMethodMarker
import retrofit2.http.Body
import retrofit2.http.POST

interface RenewVerificationCodeApi {

    @NetworkMethodMarker
    @POST("userverification/resendCode")
    suspend fun postResendCode(@Body request: RenewVerificationCodeRequest): ApiResult<Unit, ApiError>
}
