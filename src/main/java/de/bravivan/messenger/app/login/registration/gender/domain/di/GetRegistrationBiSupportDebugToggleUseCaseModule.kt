/*
 * Declares a method that takes the always-true use case and returns it typed as
 * GetRegistrationBiSupportDebugToggleUseCase. Where this binding applies, asking for the interface
 * yields true without consulting the toggle repository.
 */
package de.bravivan.messenger.app.login.registration.gender.domain.di

import de.bravivan.messenger.app.login.registration.gender.domain.usecase.GetRegistrationBiSupportDebugToggleUseCase
import de.bravivan.messenger.app.login.registration.gender.domain.usecase.GetRegistrationBiSupportStaticTrueUseCase

interface GetRegistrationBiSupportDebugToggleUseCaseModule {
    fun bindGetRegistrationBiSupportDebugToggleUseCase(getRegistrationBiSupportDebugToggleUseCaseImpl: GetRegistrationBiSupportStaticTrueUseCase): GetRegistrationBiSupportDebugToggleUseCase
}
