/*
 * Holds an immutable snapshot of the notification settings screen: loading and enabled flags plus
 * one flag per notification kind.
 */
package de.bravivan.settings.notification.view.model

data class NotificationSettingsUiState(
    val isLoading: Boolean,
    val isEnabled: Boolean,
    val areMessageReceivedNotificationsEnabled: Boolean,
    val areNewVisitorNotificationsEnabled: Boolean,
    val areMarketingNotificationsEnabled: Boolean,
    val areGuidanceActivityNotificationsEnabled: Boolean,
    val arePartnerSuggestionNotificationsEnabled: Boolean,
    val userMessage: UserMessage = UserMessage.None
)
