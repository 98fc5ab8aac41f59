/*
 * Turns the reject-all status from the injected use case into a Boolean, and falls back to true
 * whenever the status, its value or its key does not match.
 */
package de.bravivan.messenger.tracking.domain

import de.bravivan.contract.tracking.privacysettings.domain.GetIsRejectAllButtonEnabledStatusUseCase
import de.bravivan.feturetoggles.toggles.domain.IsRejectAllButtonEnabled

class IsRejectAllButtonEnabledImpl(
    private val getIsRejectAllButtonEnabledUseCase: GetIsRejectAllButtonEnabledStatusUseCase
) : IsRejectAllButtonEnabled {
    // Enabled unless the status carries the expected key and a strict boolean value
    override suspend operator fun invoke(): Boolean {
        val status = getIsRejectAllButtonEnabledUseCase()
        // With the matching key, "false" gives false; "False" fails strict parsing and gives true,
        // as do a null status and any other key.
        return status?.value?.toBooleanStrictOrNull()?.takeIf { status.key == CONSENT_IS_REJECT_ALL_BUTTON_ENABLED } ?: true
    }

    private companion object {
        const val CONSENT_IS_REJECT_ALL_BUTTON_ENABLED = "consentIsRejectAllButtonEnabled_20220412"
    }
}
