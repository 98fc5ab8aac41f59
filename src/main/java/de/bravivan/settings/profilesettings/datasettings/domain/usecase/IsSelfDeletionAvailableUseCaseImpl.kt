/*
 * Pure check that combines the status flag with the deletion URL and keeps no state.
 */
package de.bravivan.settings.profilesettings.datasettings.domain.usecase

import de.bravivan.settings.profilesettings.datasettings.domain.models.ProfileDeletionUrl
import de.bravivan.settings.profilesettings.datasettings.domain.models.SelfDeletionStatus

class IsSelfDeletionAvailableUseCaseImpl : IsSelfDeletionAvailableUseCase {
    override fun invoke(selfDeletionStatus: SelfDeletionStatus, profileDeletionUrl: ProfileDeletionUrl): Boolean {
        // Both must hold, e.g. ALLOWED with an empty URL gives false, and NOT_ALLOWED
        // short-circuits before the URL is checked.
        return selfDeletionStatus == SelfDeletionStatus.ALLOWED &&
                profileDeletionUrl.isNotEmpty()
    }
}
