/*
 * Answers whether no tracking preferences are stored by passing the query straight to the
 * repository and returning its Boolean unchanged.
 */
package de.bravivan.tracking.privacysettings.domain

import de.bravivan.contract.tracking.privacysettings.domain.AreNoTrackingPreferencesStoredUseCase

class AreNoTrackingPreferencesStoredUseCaseImpl(val privacySettingsRepository: PrivacySettingsRepository) : AreNoTrackingPreferencesStoredUseCase {
    override suspend fun invoke() = privacySettingsRepository.areNoTrackingPreferencesStored()
}
