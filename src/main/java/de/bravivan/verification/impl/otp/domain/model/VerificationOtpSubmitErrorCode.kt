/*
 * Lists the four error codes a VerificationOtpSubmissionError can carry.
 */
package de.bravivan.verification.impl.otp.domain.model

enum class VerificationOtpSubmitErrorCode {
    CODE_INVALID, CODE_EXPIRED, VERIFICATION_NOT_NEEDED, GENERAL_ERROR
}
