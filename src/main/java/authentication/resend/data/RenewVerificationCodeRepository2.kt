/*
 * Passes a verification-code renewal request straight to the API's resend-code post and returns
 * that call's result, with no mapping or error handling of its own.
 */
package authentication.resend.data

import de.bravivan.authentication.dialog.resend.data.model.RenewVerificationCodeRequest
import de.bravivan.authentication.dialog.resend.data.remote.RenewVerificationCodeApi

class RenewVerificationCodeRepository2(
    private val renewVerificationCodeApi: RenewVerificationCodeApi,
) {
    suspend fun renewVerificationCode(
        request: RenewVerificationCodeRequest,
    ) = renewVerificationCodeApi.postResendCode(request)
}
