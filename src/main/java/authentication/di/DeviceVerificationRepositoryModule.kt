/*
 * Supplies a new DeviceVerificationRepository, typed as VerificationRepository, on every
 * provideRepository call.
 */
package authentication.di

import authentication.data.DeviceVerificationRepository
import repository.VerificationRepository

object DeviceVerificationRepositoryModule {
    fun provideRepository(): VerificationRepository = DeviceVerificationRepository()
}
