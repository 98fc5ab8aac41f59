/*
 * Returns a new DeviceVerificationUseCase, typed as VerificationUseCase, on every provideUseCase
 * call.
 */
package authentication.di

import authentication.data.DeviceVerificationUseCase
import usecase.VerificationUseCase

object DeviceVerificationUseCaseModule {
    fun provideUseCase(): VerificationUseCase =
        DeviceVerificationUseCase()
}
