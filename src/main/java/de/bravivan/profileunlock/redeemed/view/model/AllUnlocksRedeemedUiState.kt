/*
 * Dialog state: loading, or content holding a refill date that may be null.
 */
package de.bravivan.profileunlock.redeemed.view.model

import java.util.Date

sealed interface AllUnlocksRedeemedUiState {
    data object Loading : AllUnlocksRedeemedUiState
    data class Content(val refilledAt: Date?) : AllUnlocksRedeemedUiState
}
