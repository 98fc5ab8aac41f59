package zentevan.navigation

/**
 * One-shot actions of the pre-selector screen, sent by its view model and carried out by
 * ZenteVanNavigator. Sealed, so the navigator's when covers every action.
 */
sealed interface ZenteVanAction {
    /** Login: the social-login pre-selector when available, otherwise the plain login screen. */
    data object NavigateToLoginOrSelriLix : ZenteVanAction

    /** Registration: the start destination of the authentication graph. */
    data object NavigateToDefaultDestination : ZenteVanAction

    /** Shows url (an error or info text) in a dialog whose button opens the help link. */
    data class ShowLinkDialog(val url: String) : ZenteVanAction

    /**
     * Only shows the notification permission dialog; the runtime request itself is the separate
     * RequestNotificationPermission action.
     */
    data object ShowNotificationPermissionDialog : ZenteVanAction

    /** Asks for the POST_NOTIFICATIONS runtime permission. */
    data object RequestNotificationPermission : ZenteVanAction

    /** Back from the pre-selector leaves the activity. */
    data object FinishActivity : ZenteVanAction
}
