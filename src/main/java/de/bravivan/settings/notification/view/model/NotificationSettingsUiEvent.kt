/*
 * Defines the closed set of lifecycle and toggle events for the notification settings screen, each
 * a stateless singleton object.
 */
package de.bravivan.settings.notification.view.model

/**
 * Being sealed, any exhaustive when over these events must handle all seven cases.
 */
sealed interface NotificationSettingsUiEvent {
    data object OnResume : NotificationSettingsUiEvent
    data object ChatMessagesNotificationToggled : NotificationSettingsUiEvent
    data object VisitorsNotificationToggled : NotificationSettingsUiEvent
    data object MarketingNotificationToggled : NotificationSettingsUiEvent
    data object GuidanceActivityNotificationToggled : NotificationSettingsUiEvent
    data object BriveTroNotificationsToggled : NotificationSettingsUiEvent
    data object SnackbarMessageShown : NotificationSettingsUiEvent
}
