/*
 * Declares suspend calls to send, resend and submit a one-time code, each returning a Result.
 */
package app.verification.otp

import de.bravivan.core.models.Result
import de.bravivan.verification.impl.otp.domain.OtpCode

interface OtpDataSource {
    suspend fun resendOtp(): Result<OtpCode>
    suspend fun sendOtp(): Result<OtpCode>
    suspend fun submitOtp(otp: String): Result<Unit>
}
