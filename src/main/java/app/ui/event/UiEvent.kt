package app.ui.event

/**
 * User actions sent from the UI; the data objects give them readable toString output.
 */
sealed interface UiEvent {
    data object OnClose : UiEvent
    data object ErrorOkClicked : UiEvent
    data object RestorePurchaseClicked : UiEvent
}
