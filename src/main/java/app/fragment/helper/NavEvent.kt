/*
 * Navigation events for dialogs, with CloseDialog as the only case.
 */
package app.fragment.helper

sealed interface NavEvent {
    data object CloseDialog : NavEvent
}
