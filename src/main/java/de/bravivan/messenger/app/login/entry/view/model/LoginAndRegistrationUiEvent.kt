/*
 * Stateless UI events for the login and registration screen; because the interface is sealed, a
 * `when` over them can cover every case without an else branch.
 */
package de.bravivan.messenger.app.login.entry.view.model

sealed interface LoginAndRegistrationUiEvent {
    data object OnCreate:LoginAndRegistrationUiEvent
    data object Back: LoginAndRegistrationUiEvent
    data object ShowCommunityGuidelines: LoginAndRegistrationUiEvent
    data object ShowPrivacy: LoginAndRegistrationUiEvent
    data object ShowImprint: LoginAndRegistrationUiEvent
    data object ShowSubscriptionCancellation: LoginAndRegistrationUiEvent
}
