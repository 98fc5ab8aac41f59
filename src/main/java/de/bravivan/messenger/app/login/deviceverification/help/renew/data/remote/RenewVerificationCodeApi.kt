package de.bravivan.messenger.app.login.deviceverification.help.renew.data.remote

import apiresponse.ApiResponse
import auth.Unauthed
import de.bravivan.messenger.app.login.deviceverification.help.renew.data.model.RenewVerificationCodeRequest
import de.bravivan.network.common.models.ApiError
import retrofit2.http.Body
import retrofit2.http.POST

interface RenewVerificationCodeApi {
    @POST("userverification/resendCode")
    @Unauthed
    suspend fun postResendCode(@Body request: RenewVerificationCodeRequest): ApiResponse<Unit, ApiError>
}
