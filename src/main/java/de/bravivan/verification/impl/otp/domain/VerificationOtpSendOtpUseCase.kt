/*
 * Sends a code by delegating straight to the repository's sendOtp and passing its Result back
 * unchanged.
 */
package de.bravivan.verification.impl.otp.domain

import de.bravivan.core.models.Result

class VerificationOtpSendOtpUseCase(private val verificationOtpRepository: VerificationOtpRepository) {
    suspend operator fun invoke(): Result<OtpCode> = verificationOtpRepository.sendOtp()
}
