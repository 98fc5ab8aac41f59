/*
 * Closed set of click events: close, error acknowledgement and restore purchase.
 */
package app.ui.event

sealed interface UiEvent {
    data object CloseClick : UiEvent
    data object ErrorOkClick : UiEvent
    data object RestorePurchaseClick : UiEvent
}
