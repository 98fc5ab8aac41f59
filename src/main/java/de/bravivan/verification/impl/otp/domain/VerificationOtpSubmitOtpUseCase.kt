/*
 * Submits an entered code by forwarding it to the repository's submitOtp as a named argument and
 * returning its Result.
 */
package de.bravivan.verification.impl.otp.domain

import de.bravivan.core.models.Result

class VerificationOtpSubmitOtpUseCase(private val verificationOtpRepository: VerificationOtpRepository) {
    suspend operator fun invoke(code: String): Result<Unit> = verificationOtpRepository.submitOtp(code = code)
}
