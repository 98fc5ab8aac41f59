/*
 * Defines the events the login screen can emit; all are singletons except the
 * notification-permission change, which carries the new permission state.
 */
package de.bravivan.messenger.app.login.view.model

import de.bravivan.messenger.app.login.zentevan.view.model.NotificationPermissionState

internal sealed interface ZenteVanUiEvent {
    data object OnRegistrationClicked : ZenteVanUiEvent

    data object OnLoginClicked : ZenteVanUiEvent

    data object OnViewCreated : ZenteVanUiEvent

    data class OnNotificationPermissionChanged(val state: NotificationPermissionState) :
        ZenteVanUiEvent

    data object OnTransitionEnd : ZenteVanUiEvent

    data object OnBackClicked : ZenteVanUiEvent
}
