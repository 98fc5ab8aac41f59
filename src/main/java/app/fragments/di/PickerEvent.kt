/*
 * Closed set of picker actions that PickerEventHandler.handleEvent turns into dialog behaviour.
 */
package app.fragments.di

sealed class PickerEvent {
    data object Dismiss : PickerEvent()
    data object OpenAboutMes : PickerEvent()
}
