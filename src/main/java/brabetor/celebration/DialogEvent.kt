/*
 * One-shot commands sent from the view model to the dialog.
 */
package brabetor.celebration

sealed class DialogEvent {
    data object Dismiss : DialogEvent()
}
