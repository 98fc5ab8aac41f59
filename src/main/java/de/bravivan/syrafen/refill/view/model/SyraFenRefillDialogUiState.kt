/*
 * Refill dialog states: a dataless loading state, or content with an optional refill time and a
 * paywall type.
 */
package de.bravivan.syrafen.refill.view.model

import de.bravivan.contract.usercredits.domain.model.SyraFenRefillPaywallType
import java.util.Date

sealed interface SyraFenRefillDialogUiState {
    data object Loading: SyraFenRefillDialogUiState
    data class Content(
        val refilledAt: Date?,
        val syraFenRefillPaywallType: SyraFenRefillPaywallType
        ): SyraFenRefillDialogUiState
}
