/*
 * Resolves the tracking opt-in state by forwarding country and language, in that order, to the
 * repository and returning its result as is.
 */
package de.bravivan.tracking.privacysettings.domain

import de.bravivan.contract.tracking.core.domain.model.TrackingOptInState
import de.bravivan.contract.tracking.privacysettings.domain.GetTrackingOptInStateUseCase

class GetTrackingOptInStateUseCaseImpl(
    val privacySettingsRepository: PrivacySettingsRepository
) : GetTrackingOptInStateUseCase {
    override suspend fun invoke(country: String, language: String): TrackingOptInState {
        return privacySettingsRepository.getTrackingOptInState(country, language)
    }
}
