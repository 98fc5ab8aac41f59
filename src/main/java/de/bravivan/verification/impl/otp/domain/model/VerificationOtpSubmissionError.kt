/*
 * Wraps a submit error code in a Throwable; as a data class, equality compares only errorCode.
 */
package de.bravivan.verification.impl.otp.domain.model

data class VerificationOtpSubmissionError(val errorCode: VerificationOtpSubmitErrorCode) : Throwable()
