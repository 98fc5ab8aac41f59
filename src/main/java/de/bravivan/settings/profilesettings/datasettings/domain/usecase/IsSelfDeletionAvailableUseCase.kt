/*
 * Decides synchronously whether self-deletion is offered, given the status and the profile
 * deletion URL; the implementation holds the actual rule.
 */
package de.bravivan.settings.profilesettings.datasettings.domain.usecase

import de.bravivan.settings.profilesettings.datasettings.domain.models.ProfileDeletionUrl
import de.bravivan.settings.profilesettings.datasettings.domain.models.SelfDeletionStatus

interface IsSelfDeletionAvailableUseCase {
    operator fun invoke(selfDeletionStatus: SelfDeletionStatus, profileDeletionUrl: ProfileDeletionUrl): Boolean
}
