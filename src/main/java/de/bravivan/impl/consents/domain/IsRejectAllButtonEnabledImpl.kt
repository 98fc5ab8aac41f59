package de.bravivan.impl.consents.domain

import de.bravivan.feturetoggles.toggles.domain.IsRejectAllButtonEnabled
import de.bravivan.impl.consents.domain.usecase.GetIsRejectAllButtonEnabledStatusUseCase

class IsRejectAllButtonEnabledImpl(
    private val getIsRejectAllButtonEnabledUseCase: GetIsRejectAllButtonEnabledStatusUseCase
) : IsRejectAllButtonEnabled {

    /**
     * Strict parsing is case-sensitive. A null status gives true, a matching key with "false"
     * gives false, and "False" or "no" parse to null and give true.
     */
    override suspend fun invoke(): Boolean {
        val status = getIsRejectAllButtonEnabledUseCase()
        // Enabled unless the status carries the expected key and a strict boolean value of false
        return status?.value?.toBooleanStrictOrNull().takeIf { status?.key == "consentIsRejectAllButtonEnabled_20220412" } != false
    }
}
