/*
 * Records a click on the phone-registration button through the click repository, the same
 * repository type whose isClicked the clicked-before use case reads.
 */
package de.bravivan.expstudy.study.regbyphone.domain.usecase

import registration.RegistrationByPhoneButtonClickedRepository

class SetRegistrationByPhoneButtonClickedUseCaseImpl(
    private val registrationByPhoneButtonClickedRepository: RegistrationByPhoneButtonClickedRepository
) : SetRegistrationByPhoneButtonClickedUseCase {
    override fun invoke() = registrationByPhoneButtonClickedRepository.markClicked()
}
