/*
 * Events sent to the ZenteVan screen's logic, where only the permission change carries data,
 * namely a NotificationPermissionState.
 */
package de.bravivan.authentication.zentevan.view.model

sealed interface ZenteVanUiEvent {
    data object OnViewCreated : ZenteVanUiEvent
    data object OnBackClicked : ZenteVanUiEvent
    data object OnTransitionEnd : ZenteVanUiEvent
    data object OnRegistrationClicked : ZenteVanUiEvent
    data object OnLoginClicked : ZenteVanUiEvent
    data class OnNotificationPermissionChanged(val state: NotificationPermissionState): ZenteVanUiEvent
}
