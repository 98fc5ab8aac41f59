package app.dialog.events

/**
 * One-off events a dialog view model sends to its DialogEventHandler.
 */
sealed interface DialogEvent {
    /**
     * Closes the dialog and does nothing else. One shared instance serves every send.
     */
    data object Dismiss : DialogEvent

    /**
     * Closes the dialog, then opens the url in the browser.
     */
    data class DismissAndOpenUrl(val url: String) : DialogEvent

    /**
     * Moves on to the resend-code confirmation, with the route as its argument.
     */
    data class NavigateToRoute(val route: String) : DialogEvent
}
