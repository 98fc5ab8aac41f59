/*
 * Immutable state for the notification settings screen: a master flag, five category flags, and a
 * message that defaults to none.
 */
package de.bravivan.messenger.app.settings.notification.view.model

data class NotificationSettingsUiState(
    val isEnabled: Boolean,
    val areMessageReceivedNotificationsEnabled: Boolean,
    val areNewVisitorNotificationsEnabled: Boolean,
    val areMarketingNotificationsEnabled: Boolean,
    val areGuidanceActivityNotificationsEnabled: Boolean,
    val arePartnerSuggestionNotificationsEnabled: Boolean,
    val userMessage: UserMessage = UserMessage.None
)
