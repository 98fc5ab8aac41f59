/*
 * Wraps the click repository so callers can invoke it for the stored isClicked value, which is
 * read afresh on every call.
 */
package de.bravivan.expstudy.study.regbyphone.domain.usecase

import registration.RegistrationByPhoneButtonClickedRepository

class GetRegistrationByPhoneButtonClickedBeforeUseCase(
    private val registrationByPhoneButtonClickedRepository: RegistrationByPhoneButtonClickedRepository
) {
    operator fun invoke() = registrationByPhoneButtonClickedRepository.isClicked
}
