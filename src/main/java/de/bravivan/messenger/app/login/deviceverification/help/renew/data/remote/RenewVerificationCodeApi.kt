/*
 * Declares a Retrofit call that posts a renewal request and reports success as Unit or failure as
 * an ApiError.
 */
package de.bravivan.messenger.app.login.deviceverification.help.renew.data.remote

import app.network.result.ApiResult
import di.factories.NetworkMethodMarker
import de.bravivan.messenger.app.login.deviceverification.help.renew.data.model.RenewVerificationCodeRequest
import de.bravivan.network.common.models.ApiError
import retrofit2.http.Body
import retrofit2.http.POST

interface RenewVerificationCodeApi {
    /**
     * The relative path is resolved against the base URL of the Retrofit instance that builds this
     * interface.
     */
    @POST("userverification/resendCode")
    @NetworkMethodMarker
    suspend fun postResendCode(@Body request: RenewVerificationCodeRequest): ApiResult<Unit, ApiError>
}
