/*
 * Reads whether the reject-all button is enabled by delegating straight to the privacy settings
 * repository, passing a null result through unchanged to the caller.
 */
package de.bravivan.impl.consents.domain.usecase

import de.bravivan.impl.consents.domain.IsRejectAllButtonEnabledStatus
import de.bravivan.impl.consents.domain.PrivacySettingsRepository

class GetIsRejectAllButtonEnabledStatusUseCase(
    private val privacySettingsRepository: PrivacySettingsRepository
) {
    suspend operator fun invoke(): IsRejectAllButtonEnabledStatus? =
        privacySettingsRepository.getIsRejectAllButtonEnabledStatus()
}
