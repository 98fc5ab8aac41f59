/*
 * Closed set of dialog events, holding a single dismiss event.
 */
package app.dialogevents

sealed class DialogEvent {
    data object Dismiss : DialogEvent()
}
