/*
 * Fetches the reject-all button status by delegating to the repository without mapping, so
 * whatever the repository returns or throws reaches the caller unchanged.
 */
package de.bravivan.tracking.privacysettings.domain

import de.bravivan.contract.tracking.privacysettings.domain.GetIsRejectAllButtonEnabledStatusUseCase
import de.bravivan.contract.tracking.privacysettings.domain.model.IsRejectAllButtonEnabledStatus

class GetIsRejectAllButtonEnabledStatusUseCaseImpl(
    private val privacySettingsRepository: PrivacySettingsRepository
) : GetIsRejectAllButtonEnabledStatusUseCase {
    override suspend fun invoke(): IsRejectAllButtonEnabledStatus {
        return privacySettingsRepository.getIsRejectAllButtonEnabledStatus()
    }
}
