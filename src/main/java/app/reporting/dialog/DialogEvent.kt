/*
 * Closed set of confirm-cancel dialog outcomes, matched exhaustively when handled.
 */
package app.reporting.dialog

sealed interface DialogEvent {
    data object ContinueEditing : DialogEvent
    data object OnDismiss : DialogEvent
    data object DoNotReport : DialogEvent
}
