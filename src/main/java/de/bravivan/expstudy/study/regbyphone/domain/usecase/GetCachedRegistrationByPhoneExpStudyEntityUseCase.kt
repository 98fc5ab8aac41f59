/*
 * Contract for resolving the phone-registration study variant synchronously, without suspending.
 */
package de.bravivan.expstudy.study.regbyphone.domain.usecase

import de.bravivan.expstudy.study.regbyphone.domain.model.RegistrationByPhoneExpStudyEntity

interface GetCachedRegistrationByPhoneExpStudyEntityUseCase {
    operator fun invoke(): RegistrationByPhoneExpStudyEntity
}
