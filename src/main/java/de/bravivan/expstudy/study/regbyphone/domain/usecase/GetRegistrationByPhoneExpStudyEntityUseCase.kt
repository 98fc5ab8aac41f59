/*
 * Suspending contract for resolving the phone-registration study variant, which may wait on the
 * enabled toggle.
 */
package de.bravivan.expstudy.study.regbyphone.domain.usecase

import de.bravivan.expstudy.study.regbyphone.domain.model.RegistrationByPhoneExpStudyEntity

interface GetRegistrationByPhoneExpStudyEntityUseCase {
    suspend operator fun invoke(): RegistrationByPhoneExpStudyEntity
}
