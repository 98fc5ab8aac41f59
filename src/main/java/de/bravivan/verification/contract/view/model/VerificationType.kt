package de.bravivan.verification.contract.view.model

/**
 * The type of verification.
 */
enum class VerificationType {
    /**
     * OTP verification.
     */
    ONE_TIME_PASSWORD_VERIFICATION
}
