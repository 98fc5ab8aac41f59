/*
 * Signs a user up with a Google ID token: it adds the awaited promotion code and the token to the
 * sign-up data, sends that through the registration repository, tracks the response and returns it
 * unchanged.
 */
package de.bravivan.authentication.registration.zentevan.domain

import auth.signup.SignUpResult
import de.bravivan.authentication.registration.common.domain.RegistrationRepository
import de.bravivan.contract.auth.domain.model.SignUpData
import de.bravivan.contract.tracking.adjust.domain.PromotionCodeProvider

class SignUpWithGoogleIdTokenUseCase(
    private val promotionCodeProvider: PromotionCodeProvider,
    private val registrationRepository: RegistrationRepository,
    private val registrationWithGoogleResponseTracker: RegistrationWithGoogleResponseTracker
) {
    /**
     * The function changes and returns the same SignUpData instance, so the caller's object also
     * holds the token and promotion code afterwards.
     */
    private suspend fun extendSignUpData(data: SignUpData, googleIdToken: String): SignUpData {
        val promotionCode = promotionCodeProvider.awaitPromotionCode()
        return data.apply {
            // A null promotion code is stored as an empty string.
            this.promotionCode = promotionCode ?: ""
            this.googleIdToken = googleIdToken
        }
    }

    suspend operator fun invoke(data: SignUpData, googleIdToken: String): SignUpResult {
        val extendedSignUpData = extendSignUpData(data, googleIdToken)
        val response = registrationRepository.signUpWithGoogle(extendedSignUpData)
        registrationWithGoogleResponseTracker.trackResponse(response)

        return response
    }
}
