/*
 * Reports whether the user's tracking opt-in is stored, returning the repository's Boolean
 * directly as an expression body without mapping.
 */
package de.bravivan.tracking.privacysettings.domain

import de.bravivan.contract.tracking.privacysettings.domain.UserTrackingOptInStoredUseCase

class UserTrackingOptInStoredUseCaseImpl(
    private val privacySettingsRepository: PrivacySettingsRepository
) : UserTrackingOptInStoredUseCase {
    override suspend operator fun invoke(): Boolean =
        privacySettingsRepository.getUserTrackingOptInStored()
}
