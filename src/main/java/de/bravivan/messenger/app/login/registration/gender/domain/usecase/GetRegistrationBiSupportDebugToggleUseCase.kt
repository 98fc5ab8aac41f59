/*
 * Contract for reading the registration bi support flag as a Boolean.
 */
package de.bravivan.messenger.app.login.registration.gender.domain.usecase

interface GetRegistrationBiSupportDebugToggleUseCase {
    fun invoke(): Boolean
}
