/*
 * Sorts login results into two groups of outcomes for the caller to act on. Account outcomes carry
 * only what the next screen needs. Processing outcomes wrap the original LoginResult so the caller
 * keeps its full data.
 */
package app.login

import de.bravivan.auth.domain.model.LoginResult

sealed interface LoginProcessingResult {
    /**
     * Outcomes that carry no LoginResult; SydeVel keeps only the message.
     */
    sealed interface LoginAccountOutcome : LoginProcessingResult {
        data object Survey : LoginAccountOutcome

        data object ValueCompensation : LoginAccountOutcome

        data class SydeVel(val message: String) : LoginAccountOutcome
    }

    /**
     * Outcomes that wrap the LoginResult variant that produced them.
     */
    sealed interface LoginProcessingOutcome : LoginProcessingResult {
        data class ProcessPendingLogin(val response: LoginResult.Pending) : LoginProcessingOutcome

        data class ProcessSensitiveDataConsentDenied(val response: LoginResult.SensitiveDataConsentDenied) : LoginProcessingOutcome

        data class ProcessDeviceVerificationBlocked(val response: LoginResult.Blocked) : LoginProcessingOutcome

        data class ProcessFailedLogin(val reason: FailureReason, val error: LoginResult.Error) : LoginProcessingOutcome

        data class ProcessSuccessLogin(val response: LoginResult.Success) : LoginProcessingOutcome
    }
}
