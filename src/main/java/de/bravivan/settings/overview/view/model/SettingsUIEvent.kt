/*
 * Closed set of user actions the settings overview screen can report, one singleton object per tap
 * target plus a screen-view signal, so a when over it can be exhaustive.
 */
package de.bravivan.settings.overview.view.model

sealed class SettingsUIEvent {
    data object OnAccountSettingsClickEvent : SettingsUIEvent()
    data object OnCommunicationGuidelinesClickEvent : SettingsUIEvent()
    data object OnHelpClickEvent : SettingsUIEvent()
    data object OnLogoutClickEvent : SettingsUIEvent()
    data object OnMoreClickEvent : SettingsUIEvent()
    data object OnNotificationsClickEvent : SettingsUIEvent()
    data object OnImprintClickEvent : SettingsUIEvent()
    data object OnMembershipClickEvent : SettingsUIEvent()
    /**
     * Not a click; signals that the screen was shown.
     */
    data object OnScreenViewed : SettingsUIEvent()
}
