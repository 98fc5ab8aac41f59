/*
 * Asks the registration repository whether sign-up may proceed and logs one tracking event for
 * each check. The repository result goes back to the caller unchanged, because the tracking runs
 * as a side effect through also.
 */
package de.bravivan.authentication.registration.email.domain.usecase

import de.bravivan.authentication.common.domain.model.RegistrationAllowedResult
import de.bravivan.authentication.registration.common.domain.RegistrationRepository
import de.bravivan.authentication.registration.email.domain.tracking.model.RegistrationDeniedTrackingEvent
import de.bravivan.authentication.registration.email.domain.tracking.model.RegistrationStartTrackingEvent
import de.bravivan.contract.tracking.core.domain.TrackEventUseCase

class RegistrationAllowedUseCase (
    private val registrationRepository: RegistrationRepository,
    private val trackEventUseCase: TrackEventUseCase
) {
    suspend fun perform(): RegistrationAllowedResult = registrationRepository.isRegistrationAllowed().also(::trackResult)

    private fun trackResult(result: RegistrationAllowedResult){
        // Only Success counts as allowed, so every other result variant, whatever it carries, is
        // tracked as a denial.
        when (result) {
            is RegistrationAllowedResult.Success -> trackEventUseCase(RegistrationStartTrackingEvent)
            else -> trackEventUseCase(RegistrationDeniedTrackingEvent)
        }
    }
}
