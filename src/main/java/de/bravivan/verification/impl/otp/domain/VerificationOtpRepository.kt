/*
 * Declares the send, resend and submit operations for one-time codes, each returning a Result to
 * its caller.
 */
package de.bravivan.verification.impl.otp.domain

import de.bravivan.core.models.Result

interface VerificationOtpRepository {
    suspend fun sendOtp(): Result<OtpCode>
    suspend fun resendOtp(): Result<OtpCode>
    suspend fun submitOtp(code: String): Result<Unit>
}
