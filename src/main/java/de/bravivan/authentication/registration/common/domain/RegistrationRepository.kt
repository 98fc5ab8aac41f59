/*
 * Domain contract for registration: it checks whether sign-up is allowed and signs up by email or
 * Google from the same SignUpData, reporting each outcome as a SignUpResult.
 */
package de.bravivan.authentication.registration.common.domain

import de.bravivan.authentication.common.domain.model.RegistrationAllowedResult
import de.bravivan.contract.auth.domain.model.SignUpData
import auth.signup.SignUpResult

interface RegistrationRepository {
    suspend fun isRegistrationAllowed(): RegistrationAllowedResult
    suspend fun signUpWithEmail(signUpData: SignUpData): SignUpResult
    suspend fun signUpWithGoogle(signUpData: SignUpData): SignUpResult
}
