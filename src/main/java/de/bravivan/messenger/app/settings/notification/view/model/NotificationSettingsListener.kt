/*
 * Callbacks for a notification settings view, one per toggle; each signals only that a toggle
 * flipped, carrying no value.
 */
package de.bravivan.messenger.app.settings.notification.view.model

interface NotificationSettingsListener {
    fun onMessageReceivedNotificationsEnabledToggled()
    fun onNewVisitorNotificationsEnabledToggled()
    fun onMarketingNotificationsEnabledToggled()
    fun onGuidanceActivityNotificationsEnabledToggled()
    fun onBriveTroNotificationsEnabledToggled()
}
