/*
 * Maps the user's assigned study group to a phone-registration variant without suspending and
 * without consulting the enabled toggle. Because of that, Disabled comes only from a missing
 * group. The earlier button-click flag is carried into the B and C variants.
 */
package de.bravivan.expstudy.study.regbyphone.domain.usecase

import de.bravivan.contract.expstudy.domain.model.ExpStudyGroup
import de.bravivan.expstudy.core.domain.repository.ExpStudyGroupRepository
import de.bravivan.expstudy.study.regbyphone.domain.model.RegistrationByPhoneExpStudyEntity

class GetCachedRegistrationByPhoneExpStudyEntityUseCaseImpl(
    private val getRegistrationByPhoneButtonClickedBeforeUseCase: GetRegistrationByPhoneButtonClickedBeforeUseCase,
    private val expStudyGroupRepository: ExpStudyGroupRepository
) : GetCachedRegistrationByPhoneExpStudyEntityUseCase {
    override operator fun invoke(): RegistrationByPhoneExpStudyEntity {
        // Read before the group is known, so the click repository is queried on every call, even
        // when the result is Disabled or control.
        val hasUsedPhoneRegistration = getRegistrationByPhoneButtonClickedBeforeUseCase()
        // This when is an expression, so it must stay exhaustive, and a new group value stops
        // compilation here until it is mapped. For example, group B with an earlier click yields
        // RegByPhoneConservative(true).
        return when (expStudyGroupRepository.getExpStudyGroup()) {
            null -> RegistrationByPhoneExpStudyEntity.Disabled
            ExpStudyGroup.STUDY_GROUP_A -> RegistrationByPhoneExpStudyEntity.RegByPhoneControl
            ExpStudyGroup.STUDY_GROUP_B -> RegistrationByPhoneExpStudyEntity.RegByPhoneConservative(hasUsedPhoneRegistration)
            ExpStudyGroup.STUDY_GROUP_C -> RegistrationByPhoneExpStudyEntity.RegByPhoneNeutral(hasUsedPhoneRegistration)
        }
    }
}
