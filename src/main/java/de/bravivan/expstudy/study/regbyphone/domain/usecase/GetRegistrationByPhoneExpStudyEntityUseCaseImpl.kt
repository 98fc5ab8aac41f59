/*
 * Resolves the phone-registration study variant in two stages. First, invoke awaits the enabled
 * toggle and returns Disabled when it is off. Only after that does
 * generateRegistrationByPhoneExpStudyEntity map the assigned group. The group mapping matches the
 * synchronous use case's mapping, so a change to one should be mirrored in the other.
 */
package de.bravivan.expstudy.study.regbyphone.domain.usecase

import de.bravivan.contract.expstudy.domain.model.ExpStudyGroup
import de.bravivan.expstudy.core.domain.repository.ExpStudyGroupRepository
import de.bravivan.expstudy.study.regbyphone.domain.model.RegistrationByPhoneExpStudyEntity
import de.bravivan.feturetoggles.toggles.domain.IsRegistrationByPhoneEnabled

class GetRegistrationByPhoneExpStudyEntityUseCaseImpl(
    private val getRegistrationByPhoneButtonClickedBeforeUseCase: GetRegistrationByPhoneButtonClickedBeforeUseCase,
    private val isRegistrationByPhoneEnabled: IsRegistrationByPhoneEnabled,
    private val expStudyGroupRepository: ExpStudyGroupRepository
) : GetRegistrationByPhoneExpStudyEntityUseCase {
    /**
     * Reads the click flag before the group. A null group still gives Disabled even when the
     * toggle is on, and group C with no earlier click gives RegByPhoneNeutral(false).
     */
    private suspend fun generateRegistrationByPhoneExpStudyEntity(): RegistrationByPhoneExpStudyEntity {
        val hasUsedPhoneRegistration = getRegistrationByPhoneButtonClickedBeforeUseCase()
        return when (expStudyGroupRepository.getExpStudyGroup()) {
            null -> RegistrationByPhoneExpStudyEntity.Disabled
            ExpStudyGroup.STUDY_GROUP_A -> RegistrationByPhoneExpStudyEntity.RegByPhoneControl
            ExpStudyGroup.STUDY_GROUP_B -> RegistrationByPhoneExpStudyEntity.RegByPhoneConservative(hasUsedPhoneRegistration)
            ExpStudyGroup.STUDY_GROUP_C -> RegistrationByPhoneExpStudyEntity.RegByPhoneNeutral(hasUsedPhoneRegistration)
        }
    }

    override suspend operator fun invoke(): RegistrationByPhoneExpStudyEntity {
        // Checked first, so neither the click repository nor the group repository is read while
        // the feature is off.
        val isEnabled = isRegistrationByPhoneEnabled()
        return if (!isEnabled) {
            RegistrationByPhoneExpStudyEntity.Disabled
        } else {
            generateRegistrationByPhoneExpStudyEntity()
        }
    }
}
