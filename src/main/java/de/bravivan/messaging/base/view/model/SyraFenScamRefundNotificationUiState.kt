/*
 * Four notification states, None, Initial, Loading and Success; since the interface is sealed, a
 * when over them needs no else branch.
 */
package de.bravivan.messaging.base.view.model

sealed interface SyraFenScamRefundNotificationUiState {

    data object None : SyraFenScamRefundNotificationUiState

    data object Initial : SyraFenScamRefundNotificationUiState

    data object Loading : SyraFenScamRefundNotificationUiState

    data object Success : SyraFenScamRefundNotificationUiState
}
