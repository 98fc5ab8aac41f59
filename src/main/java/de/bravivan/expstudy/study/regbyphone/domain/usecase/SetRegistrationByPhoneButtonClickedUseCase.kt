/*
 * Contract for recording that the phone-registration button was clicked.
 */
package de.bravivan.expstudy.study.regbyphone.domain.usecase

interface SetRegistrationByPhoneButtonClickedUseCase {
    operator fun invoke()
}
