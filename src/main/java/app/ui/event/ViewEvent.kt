/*
 * Two singleton view outcomes, dismissed or confirmed, matched exhaustively through the sealed
 * interface.
 */
package app.ui.event

sealed interface ViewEvent {
    object Dismissed : ViewEvent
    object Confirmed : ViewEvent
}
