package de.bravivan.messaging.primer.view.model

/**
 * Events sent from the sheet and its web view to whatever reduces them into a
 * DaldaRixUiState.
 */
sealed class DaldaRixUiEvent {
    object OnShowWebContent : DaldaRixUiEvent()

    object OnErrorDialogClosed : DaldaRixUiEvent()

    object OnShowSafetyTipsClicked : DaldaRixUiEvent()

    object OnDaldaRixAccepted : DaldaRixUiEvent()

    object OnReceivedError : DaldaRixUiEvent()
}
