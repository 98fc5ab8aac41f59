/*
 * Login contract for device verification: one overload takes email, password and code, the other
 * takes a prebuilt request.
 */
package de.bravivan.authentication.verification.domain.usecase

import de.bravivan.auth.domain.model.LoginRequest
import de.bravivan.auth.domain.model.LoginResult

interface DeviceVerificationLoginUseCase {
    suspend fun performLogin(email: String, password: String, verificationCode: String): LoginResult
    suspend fun performLogin(request: LoginRequest): LoginResult
}
