/*
 * Fills caller-supplied sign-up data with the email, password and a promotion code, sends it to
 * the registration repository, and tracks the response before returning it. The request cannot
 * start until the promotion code provider has been awaited.
 */
package de.bravivan.authentication.registration.email.domain.usecase

import auth.signup.SignUpResult
import de.bravivan.authentication.registration.common.domain.RegistrationRepository
import de.bravivan.authentication.registration.email.domain.tracking.RegistrationWithEmailResponseTracker
import de.bravivan.contract.auth.domain.model.SignUpData
import de.bravivan.contract.tracking.adjust.domain.PromotionCodeProvider

class SignUpWithEmailUseCase (
    private val registrationRepository: RegistrationRepository,
    private val registrationWithEmailResponseTracker: RegistrationWithEmailResponseTracker,
    private val promotionCodeProvider: PromotionCodeProvider
) {

    suspend fun executeSignUpRequest(
        signUpData: SignUpData,
        email: String,
        password: String
    ): SignUpResult = registrationRepository.signUpWithEmail(extendSignUpData(signUpData, email, password)).also {
        registrationWithEmailResponseTracker.trackResponse(it)
    }

    private suspend fun extendSignUpData(signUpData: SignUpData, email: String, password: String): SignUpData {
        // A missing promotion code becomes an empty string instead of null.
        val promotionCode = (promotionCodeProvider.awaitPromotionCode() ?: "")
        // This writes to the caller's own object and returns that same instance, so the caller
        // sees these fields overwritten after the call.
        signUpData.apply {
            this.email = email
            this.password = password
            this.promotionCode = promotionCode
        }
        return signUpData
    }
}
